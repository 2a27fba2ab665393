package app.parcel

/**
 * 类型注解（保留到 class 文件）
 */
@Target(allowedTargets = [AnnotationTarget.TYPE])
@Retention(AnnotationRetention.BINARY)
annotation class ParcelTypeAnnotation
