/*
 * Stand-in for the native side of the Xamarin.Android runtime: binds a peer's native methods with
 * RegisterNatives, one trampoline per signature shape, each handing the instance and its boxed
 * arguments to mono.android.Runtime.dispatch and unboxing what it returns.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static jobject call (JNIEnv *env, jobject self, jsize count, jobject a, jobject b, jobject c)
{
	jobject values [] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (jsize i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, values [i]);
	return (*env)->CallStaticObjectMethod (env, runtime, dispatch, self, args);
}

static jobject box (JNIEnv *env, const char *type, const char *signature, jvalue value)
{
	jclass class = (*env)->FindClass (env, type);
	return (*env)->CallStaticObjectMethodA (env, class, (*env)->GetStaticMethodID (env, class, "valueOf", signature), &value);
}

static void v (JNIEnv *env, jobject self)
{
	call (env, self, 0, NULL, NULL, NULL);
}

static void z_v (JNIEnv *env, jobject self, jboolean p0)
{
	call (env, self, 1, box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", (jvalue) { .z = p0 }), NULL, NULL);
}

static void l_v (JNIEnv *env, jobject self, jobject p0)
{
	call (env, self, 1, p0, NULL, NULL);
}

static jboolean l_z (JNIEnv *env, jobject self, jobject p0)
{
	jobject result = call (env, self, 1, p0, NULL, NULL);
	if (result == NULL)
		return JNI_FALSE;
	return (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, result), "booleanValue", "()Z"));
}

static void iil_v (JNIEnv *env, jobject self, jint p0, jint p1, jobject p2)
{
	const char *signature = "(I)Ljava/lang/Integer;";
	call (env, self, 3, box (env, "java/lang/Integer", signature, (jvalue) { .i = p0 }), box (env, "java/lang/Integer", signature, (jvalue) { .i = p1 }), p2);
}

static const struct { const char *shape; void *function; } trampolines [] = {
	{ "()V", v }, { "(Z)V", z_v }, { "(L)V", l_v }, { "(L)Z", l_z }, { "(IIL)V", iil_v },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNative (JNIEnv *env, jclass class, jclass type, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, class);
		dispatch = (*env)->GetStaticMethodID (env, class, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *jni_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *jni_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape [64];
	size_t length = 0;
	for (const char *c = jni_signature; *c && length < sizeof shape - 1; c++) {
		shape [length++] = *c;
		if (*c == 'L')
			c = strchr (c, ';');
	}
	shape [length] = '\0';
	JNINativeMethod method = { (char *) jni_name, (char *) jni_signature, NULL };
	for (size_t i = 0; i < sizeof trampolines / sizeof trampolines [0]; i++)
		if (strcmp (shape, trampolines [i].shape) == 0)
			method.fnPtr = trampolines [i].function;
	if (method.fnPtr == NULL)
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), jni_signature);
	else
		(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, jni_name);
	(*env)->ReleaseStringUTFChars (env, signature, jni_signature);
}
