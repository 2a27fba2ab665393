package app.parcel

/**
 * 属性注解（仅源码保留）
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ParcelIgnoreAnnotation
