/*
 * Plain data for one profile menu row: the type code chooses which branch of ProfileMenuAdapter's
 * click handler runs, and each constructor fills the type and title plus whatever extra data that
 * type uses.
 */
package biz.velvador.dotsenscar.ui.profile;

import biz.velvador.dotsenscar.model.DataHolder;

public class ProfileMenuItem {

    public static final int ACTIVITY_OPEN_TYPE = 0;
    public static final int URL_OPEN_TYPE = 1;
    public static final int PDF_OPEN_TYPE = 2;
    public static final int CONTACT_TYPE = 3;
    public static final int DIALOG_TYPE = 4;
    public static final int DELETE_ACCOUNT_TYPE = 5;
    Class activity;
    int userId;
    String emailTitle;
    String title;
    String url;
    String email;
    int type;
    DataHolder dataHolder;


    /**
     * For ACTIVITY_OPEN_TYPE; the class is the explicit Intent target.
     */
    public ProfileMenuItem(int type, String title, Class activity) {
        this.title = title;
        this.type = type;
        this.activity = activity;
    }

    /**
     * For URL and PDF types; url is parsed for ACTION_VIEW.
     */
    public ProfileMenuItem(int type, String title, String url){
        this.type = type;
        this.url = url;
        this.title = title;
    }

    public ProfileMenuItem(int type, String title, String email,String emailTitle){
        this.type = type;
        this.email = email;
        this.emailTitle = emailTitle;
        this.title = title;
    }

    /**
     * For types needing no extra data, such as dialog and account deletion.
     */
    public ProfileMenuItem(int type, String title){
        this.type = type;
        this.title = title;
    }
}
