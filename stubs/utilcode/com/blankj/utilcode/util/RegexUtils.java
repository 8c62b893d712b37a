// Stand-in for utilcode: mainland mobile number checks and regex replace.
package com.blankj.utilcode.util;

public final class RegexUtils {
    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.toString().matches("1\\d{10}");
    }

    /** 11 digits starting with 13 to 19. */
    public static boolean isMobileExact(CharSequence input) {
        // Looser than utilcode's allowed-prefix list.
        return input != null && input.toString().matches("1[3-9]\\d{9}");
    }

    public static String getReplaceAll(String input, String regex, String replacement) {
        return input == null ? null : input.replaceAll(regex, replacement);
    }
}
