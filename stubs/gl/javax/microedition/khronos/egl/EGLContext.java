// Stand-in for the device's EGL driver, on the test class path only: android-all's EGLContext
// reaches a native EGL that the JVM lacks. This EGL answers as a device with one GL ES 2.0 config.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "eglChooseConfig":
                        ((int[]) args[4])[0] = 1;
                        return true;
                    case "eglGetDisplay":
                        return EGL10.EGL_NO_DISPLAY;
                    case "eglGetCurrentContext":
                        return EGL10.EGL_NO_CONTEXT;
                    case "eglGetError":
                        return EGL10.EGL_SUCCESS;
                    default:
                        return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
