/*
 * Stand-in for the app's native library "native-lib", which the first commit does not hold and whose
 * signing keys are hidden. It has only signatureVerify, the one native method the code calls.
 * Lacking the key, it can never confirm the app's signature: it always refuses, and refusing kills
 * the app's own process (android.os.Process.killProcess(Process.myPid())), as on a device. Under
 * Robolectric the host records that kill (ShadowProcess) instead of carrying it out.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_evletor_common_NdkMethods_signatureVerify(JNIEnv *env, jclass clazz, jobject context) {
    (void) clazz;
    (void) context;
    fprintf(stderr, "native-lib: signatureVerify refused: no signing key to check the app against\n");
    fflush(stderr);
    jclass process = (*env)->FindClass(env, "android/os/Process");
    if (process == NULL) {
        return;
    }
    jmethodID myPid = (*env)->GetStaticMethodID(env, process, "myPid", "()I");
    jmethodID killProcess = (*env)->GetStaticMethodID(env, process, "killProcess", "(I)V");
    if (myPid == NULL || killProcess == NULL) {
        return;
    }
    jint pid = (*env)->CallStaticIntMethod(env, process, myPid);
    (*env)->CallStaticVoidMethod(env, process, killProcess, pid);
}
