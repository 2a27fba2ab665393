package app.parcel

/**
 * 类型注解（仅源码保留）
 */
@Target(allowedTargets = [AnnotationTarget.TYPE])
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelTypeUseAnnotation
