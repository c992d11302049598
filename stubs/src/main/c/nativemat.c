/*
 * Stand-in for the host desktop's native MAT reader: the four native methods of
 * com.mathworks.explorer.MATFiles, handing the work to libmatio.
 */
#include <jni.h>
#include <matio.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* Class names indexed by matio's class type. */
static const char *sClasses[] = { "double", "cell", "struct", "object", "char", "double", "double",
    "single", "int8", "uint8", "int16", "uint16", "int32", "uint32", "int64", "uint64",
    "function_handle", "opaque" };

JNIEXPORT jlong JNICALL Java_com_mathworks_explorer_MATFiles_nativeOpen(JNIEnv *env, jclass cls,
        jstring location)
{
    const char *path = (*env)->GetStringUTFChars(env, location, NULL);
    mat_t *mat = Mat_Open(path, MAT_ACC_RDONLY);
    (*env)->ReleaseStringUTFChars(env, location, path);
    return (jlong) (intptr_t) mat;
}

JNIEXPORT jlong JNICALL Java_com_mathworks_explorer_MATFiles_nativeClose(JNIEnv *env, jclass cls,
        jlong handle)
{
    Mat_Close((mat_t *) (intptr_t) handle);
    return 0;
}

JNIEXPORT void JNICALL Java_com_mathworks_explorer_MATFiles_nativeIsMATFileValid(JNIEnv *env,
        jclass cls, jstring location)
{
    jlong handle = Java_com_mathworks_explorer_MATFiles_nativeOpen(env, cls, location);
    if (handle == 0)
        (*env)->ThrowNew(env, (*env)->FindClass(env, "com/mathworks/explorer/MATAPIReadException"),
                "Not a MAT file");
    else
        Mat_Close((mat_t *) (intptr_t) handle);
}

/* The scalar's value as a double, by its class. */
static double scalarValue(matvar_t *v)
{
    switch (v->class_type) {
    case MAT_C_DOUBLE: return *(double *) v->data;
    case MAT_C_SINGLE: return *(float *) v->data;
    case MAT_C_INT8: return *(int8_t *) v->data;
    case MAT_C_UINT8: return *(uint8_t *) v->data;
    case MAT_C_INT16: return *(int16_t *) v->data;
    case MAT_C_UINT16: return *(uint16_t *) v->data;
    case MAT_C_INT32: return *(int32_t *) v->data;
    case MAT_C_UINT32: return *(uint32_t *) v->data;
    case MAT_C_INT64: return (double) *(int64_t *) v->data;
    default: return (double) *(uint64_t *) v->data;
    }
}

/* The simple value: a real scalar's number, a char row in quotes, else "RxC class". */
static jstring simpleValue(JNIEnv *env, mat_t *mat, matvar_t *info, const char *type)
{
    char buf[64];
    int scalar = info->rank == 2 && info->dims[0] == 1 && info->dims[1] == 1;
    int charRow = info->class_type == MAT_C_CHAR && info->rank == 2 && info->dims[0] == 1;
    jstring result = NULL;
    if ((scalar && info->class_type >= MAT_C_DOUBLE && info->class_type <= MAT_C_UINT64
            && !info->isComplex) || charRow) {
        matvar_t *v = Mat_VarRead(mat, info->name);
        if (v != NULL && v->data != NULL && charRow) {
            size_t n = v->dims[1];
            jchar *text = malloc((n + 2) * sizeof(jchar));
            text[0] = text[n + 1] = '\'';
            for (size_t i = 0; i < n; i++)
                text[i + 1] = v->data_size == 1 ? ((unsigned char *) v->data)[i]
                                                : ((uint16_t *) v->data)[i];
            result = (*env)->NewString(env, text, (jsize) (n + 2));
            free(text);
        } else if (v != NULL && v->data != NULL) {
            snprintf(buf, sizeof buf, "%g", scalarValue(v));
            result = (*env)->NewStringUTF(env, buf);
        }
        Mat_VarFree(v);
    }
    if (result != NULL)
        return result;
    int len = 0;
    for (int i = 0; i < info->rank && len < 40; i++)
        len += snprintf(buf + len, sizeof buf - len, i ? "x%zu" : "%zu", info->dims[i]);
    snprintf(buf + len, sizeof buf - len, " %s", type);
    return (*env)->NewStringUTF(env, buf);
}

JNIEXPORT jobject JNICALL Java_com_mathworks_explorer_MATFiles_nativeGetNext(JNIEnv *env,
        jclass cls, jlong handle, jobject invoker)
{
    mat_t *mat = (mat_t *) (intptr_t) handle;
    matvar_t *info = Mat_VarReadNextInfo(mat);
    if (info == NULL)
        return NULL;
    const char *type = info->isLogical ? "logical"
        : info->class_type <= MAT_C_OPAQUE ? sClasses[info->class_type] : "unknown";
    jclass varClass = (*env)->FindClass(env,
            "com/mathworks/mlwidgets/explorer/extensions/matlab/Variable");
    jmethodID ctor = (*env)->GetMethodID(env, varClass, "<init>",
            "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
    jobject result = (*env)->NewObject(env, varClass, ctor, (*env)->NewStringUTF(env, info->name),
            (*env)->NewStringUTF(env, type), simpleValue(env, mat, info, type));
    Mat_VarFree(info);
    return result;
}
