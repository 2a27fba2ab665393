/*
 * Defines three activity type strings and an annotation that restricts annotated String values to
 * them.
 */
package promotion;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能活动类型
 *
 */
public class ActivityTypes {
    /**
     * SOURCE retention means the StringDef check applies only to source-level tooling; the
     * annotation is gone after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({groupType, bargainType, seckillType})
    public @interface ActivityType {

    }

    public final static String groupType = "group";
    public final static String bargainType = "bargain";
    public final static String seckillType = "seckill";

}
