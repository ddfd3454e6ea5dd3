/*
 * Holds string resource ids for the support dialog and for form validation messages. SupportDialog
 * reads three of them: email_text, go_button_label and support_dialog_title. Those three get their
 * values in a static initializer instead of at their declarations.
 */
package com.quavonex.support;

public final class SupportStringIds {
    public static final int email_text;
    public static final int error_creditcard_number_not_valid = 2131558462;
    public static final int error_date_not_valid = 2131558463;
    public static final int error_domain_not_valid = 2131558464;
    public static final int error_email_address_not_valid = 2131558465;
    public static final int error_field_must_not_be_empty = 2131558466;
    public static final int error_ip_not_valid = 2131558467;
    public static final int error_notvalid_personfullname = 2131558468;
    public static final int error_notvalid_personname = 2131558469;
    public static final int error_only_numeric_digits_allowed = 2131558470;
    public static final int error_only_standard_letters_are_allowed = 2131558471;
    public static final int error_phone_not_valid = 2131558473;
    public static final int error_this_field_cannot_contain_special_character = 2131558474;
    public static final int error_url_not_valid = 2131558475;
    public static final int go_button_label;
    public static final int label = 2131558501;
    public static final int support_dialog_title;

    public SupportStringIds() {
    }

    static {
        // Because they are assigned here, these three fields are not compile-time constants, so
        // code that uses them reads them at run time.
        email_text = 2131558461;
        go_button_label = 2131558498;
        support_dialog_title = 2131558554;
    }
}
