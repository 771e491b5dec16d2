/*
 * Stand-in for the native library that com.soltetix.MessageActivity.ll() loads with
 * System.loadLibrary(""), that is lib.so. The real library is outside code that can't be had
 * here. The Java side calls no native function, so this file defines none: it only gives the
 * loader a library to find. The build compiles it with gcc into target/native/lib.so.
 */
