/*
 * Stand-in for the native library nativecpp that DistJniTool loads. The real decoder is not
 * part of this project and is not rebuilt: this one hands its input back unchanged.
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_com_talletia_distbus_coap_DistJniTool_stringFromJNI(JNIEnv *env, jclass clazz, jbyteArray input)
{
    (void) clazz;
    if (input == NULL) {
        return NULL;
    }
    jsize length = (*env)->GetArrayLength(env, input);
    jbyteArray output = (*env)->NewByteArray(env, length);
    jbyte *bytes = (*env)->GetByteArrayElements(env, input, NULL);
    (*env)->SetByteArrayRegion(env, output, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return output;
}
