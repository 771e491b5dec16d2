/*
 * Robolectric tests of MessageActivity's two static calls: the toasts DoSmth shows with a context
 * and with null, how ll queues its work on the main looper, and how ll fails on a thread without a
 * looper. The toast check is public and static so the launcher test can reuse it.
 */
package com.soltetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** Checks that the toasts shown so far are five long toasts of one non-empty text. */
    public static void assertFiveLongToastsOfOneText() {
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The shadow's global count and the application's list of shown toasts must both read 5.
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals(5, toasts.size());
        // Reads each toast's text from its shadow by reflection and keeps the distinct ones; a
        // single entry means all five texts match.
        List<String> texts = toasts.stream()
                .map(t -> (String) ReflectionHelpers.getField(Shadow.extract(t), "text"))
                .distinct().collect(Collectors.toList());
        assertEquals(1, texts.size());
        assertFalse(texts.get(0).isEmpty());
        assertTrue(toasts.stream().allMatch(t -> t.getDuration() == Toast.LENGTH_LONG));
    }

    @Test
    public void doSmthShowsFiveLongToastsAndNeverThrows() {
        MessageActivity.DoSmth(RuntimeEnvironment.getApplication());
        assertFiveLongToastsOfOneText();

        // Clears the count from the first call, so the next check counts only toasts from the null
        // call.
        ShadowToast.reset();
        MessageActivity.DoSmth(null);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void llPostsTheLoadToTheLooperAndRunsItThere() {
        MessageActivity.ll();
        // The looper is still busy here, which shows ll only queued its work; idle() then runs it.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void llThrowsOnAThreadWithoutALooper() throws InterruptedException {
        // A throw on the worker thread would not fail the test, so it is passed back through this
        // reference; join makes the stored value visible.
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                MessageActivity.ll();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        thread.start();
        thread.join();
        assertTrue(thrown.get() instanceof RuntimeException);
    }
}
