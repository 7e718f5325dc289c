/*
 * Stand-in for jvwrap, the web server's native bridge behind lotus.domino.servlet.NativeStub.
 * Each HTTPD_* native is forwarded to the static Java method of the same name and signature in
 * standin.HttpTask, the stand-in for the web server's HTTP task, which answers it from the
 * request the calling thread is serving.
 */
#include <jni.h>

#define HOST "standin/HttpTask"
#define FORWARD(name, sig, ...) \
  jclass host = (*env)->FindClass(env, HOST); \
  jmethodID m = host ? (*env)->GetStaticMethodID(env, host, name, sig) : NULL; \
  return m ? (*env)->CallStaticIntMethod(env, host, m, __VA_ARGS__) : 2 /* HTTPD_INTERNAL_ERROR */;
#define NATIVE(name) JNIEXPORT jint JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1##name

NATIVE(extract)(JNIEnv *env, jclass c, jstring var, jbyteArray buf, jint size)
{ FORWARD("HTTPD_extract", "(Ljava/lang/String;[BI)I", var, buf, size) }

NATIVE(set)(JNIEnv *env, jclass c, jstring var, jstring value)
{ FORWARD("HTTPD_set", "(Ljava/lang/String;Ljava/lang/String;)I", var, value) }

NATIVE(write)(JNIEnv *env, jclass c, jbyteArray body, jint len)
{ FORWARD("HTTPD_write", "([BI)I", body, len) }

NATIVE(read)(JNIEnv *env, jclass c, jbyteArray buf, jint count)
{ FORWARD("HTTPD_read", "([BI)I", buf, count) }

NATIVE(log_1error)(JNIEnv *env, jclass c, jstring msg)
{ FORWARD("HTTPD_log_error", "(Ljava/lang/String;)I", msg) }

NATIVE(log_1trace)(JNIEnv *env, jclass c, jstring msg)
{ FORWARD("HTTPD_log_trace", "(Ljava/lang/String;)I", msg) }

NATIVE(translate)(JNIEnv *env, jclass c, jstring url, jbyteArray buf, jint size)
{ FORWARD("HTTPD_translate", "(Ljava/lang/String;[BI)I", url, buf, size) }

NATIVE(reverse_1translate)(JNIEnv *env, jclass c, jstring file, jbyteArray buf, jint size)
{ FORWARD("HTTPD_reverse_translate", "(Ljava/lang/String;[BI)I", file, buf, size) }

NATIVE(attributes)(JNIEnv *env, jclass c, jstring file, jbyteArray buf, jint size)
{ FORWARD("HTTPD_attributes", "(Ljava/lang/String;[BI)I", file, buf, size) }

JNIEXPORT void JNICALL Java_lotus_domino_servlet_NativeStub_HTTPD_1flush(JNIEnv *env, jclass c)
{
  jclass host = (*env)->FindClass(env, HOST);
  jmethodID m = host ? (*env)->GetStaticMethodID(env, host, "HTTPD_flush", "()V") : NULL;
  if (m)
    (*env)->CallStaticVoidMethod(env, host, m);
}
