package biz.velvador.dotsenscar.helpers;

import android.text.InputFilter;
import android.widget.EditText;

public class StringUtils {

    /**
     * Also false for the text "null", which is what String.valueOf and toString give for a
     * missing value.
     */
    public static boolean isNotNull(String value) {
        return value != null && !value.equals("null");
    }

    public static boolean isNotNullOrEmpty(String value) {
        return isNotNull(value) && !value.isEmpty();
    }

    /**
     * Accepts whole numbers and numbers written as decimals ("1.6E9", "12.0"); anything else
     * gives 0.
     */
    public static long parseLong(String value) {
        if (!isNotNullOrEmpty(value)) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }

    /**
     * Removes any length limit, for a login field that holds an e-mail address.
     */
    public static void setLoginInputFilter(EditText editText) {
        editText.setFilters(new InputFilter[0]);
    }

    /**
     * Caps the text at maxLength characters while it is all digits (a phone number). Text with
     * other characters, such as an e-mail address, is not limited.
     */
    public static void setLoginInputFilter(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            if (result.length() <= maxLength || !result.matches("[0-9]+")) {
                return null;
            }
            int keep = maxLength - (dest.length() - (dend - dstart));
            return keep <= 0 ? "" : source.subSequence(start, start + keep);
        }});
    }
}
