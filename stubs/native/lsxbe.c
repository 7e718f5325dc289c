/*
 * Stand-in for the local runtime's native thread library (lsxbe), which cannot be had here.
 * It serves the four natives of lotus.domino.NotesThread: load, per-thread init and term
 * bookkeeping, and the OS thread id.
 */
#include <jni.h>
#include <sys/syscall.h>
#include <unistd.h>

static __thread int initCount;

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesLoad(JNIEnv *env, jclass cls, jboolean verify)
{
}

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesInitThread(JNIEnv *env, jclass cls)
{
	initCount++;
}

JNIEXPORT void JNICALL Java_lotus_domino_NotesThread_NnotesTermThread(JNIEnv *env, jclass cls)
{
	if (initCount > 0)
		initCount--;
}

JNIEXPORT jint JNICALL Java_lotus_domino_NotesThread_NnotesGetNativeThreadID(JNIEnv *env, jclass cls)
{
	return (jint) syscall(SYS_gettid);
}
