package com.welrelin.p37client;

import android.app.Activity;
import android.os.Bundle;

import com.soltetix.MessageActivity;

/**
 * The launcher activity: runs the two calls that MessageActivity offers the app that carries it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.DoSmth(this);
        MessageActivity.ll();
    }
}
