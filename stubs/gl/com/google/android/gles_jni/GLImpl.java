// Stand-in for the device's GL driver, on the test class path only: android-all's GLImpl loads
// natives that the JVM lacks when EGL10's constants are made. Nothing calls into it.
package com.google.android.gles_jni;

public class GLImpl {
}
