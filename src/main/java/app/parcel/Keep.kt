package app.parcel

/**
 * 类注解（保留到 class 文件）
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class Keep
