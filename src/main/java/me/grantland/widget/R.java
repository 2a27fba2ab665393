package me.grantland.widget;

public final class R {
    private R() {} // prevent instantiation

    public static final class attr {
        private attr() {} // prevent instantiation

        public static final int minTextSize = 0x7f040388;
        public static final int precision = 0x7f0403d0;
        public static final int sizeToFit = 0x7f04046b;
    }

    public static final class styleable {
        private styleable() {} // prevent instantiation

        public static final int[] AutofitTextView = {
                0x7f040388, 0x7f0403d0, 0x7f04046b
        };
        public static final int AutofitTextView_minTextSize = 0;
        public static final int AutofitTextView_precision = 1;
        public static final int AutofitTextView_sizeToFit = 2;
    }
}
