/*
 * Contact loading clears all five lists, queries one row per phone number ordered by display name,
 * and appends to each list together for every row that has a number, so the lists grow in step.
 * The getters hand out the live lists, so a caller holding one sees the next reload's contents.
 * The ISD arrays and the prefix lists are fixed when the class loads.
 */
package com.gardatix.itsl.model;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared data: ISD codes with their country names (parallel arrays; each name ends with its region
 * in parentheses), the Philippine mobile prefix lists, and the device contacts loaded by
 * getContacts. The contact lists are kept in one order, so one index gives an entry's display
 * text, name, number and photo path.
 */
public class HelperBean {

    /**
     * Index i here pairs with countrynames[i], e.g. "91" at 27 with "India (Asia)". Both arrays
     * must keep the same length and order, and each code appears once, so a code lookup finds a
     * single country.
     */
    public static final String[] isdCodes = {
            "93", "355", "213", "54", "61", "43", "880", "32", "55", "359",
            "855", "1", "86", "57", "385", "420", "45", "20", "251", "358",
            "33", "49", "233", "30", "852", "36", "354", "91", "62", "98",
            "964", "353", "972", "39", "81", "962", "254", "965", "961", "60",
            "52", "212", "977", "31", "64", "234", "47", "968", "92", "63",
            "48", "351", "974", "40", "7", "966", "65", "27", "82", "34",
            "94", "249", "46", "41", "886", "66", "90", "256", "380", "971",
            "44", "84", "263"};

    /**
     * Each entry is "name (region)"; the text before " (" is the bare country name that the
     * country search also accepts.
     */
    public static final String[] countrynames = {
            "Afghanistan (Asia)", "Albania (Europe)", "Algeria (Africa)", "Argentina (South America)", "Australia (Oceania)", "Austria (Europe)", "Bangladesh (Asia)", "Belgium (Europe)", "Brazil (South America)", "Bulgaria (Europe)",
            "Cambodia (Asia)", "United States (North America)", "China (Asia)", "Colombia (South America)", "Croatia (Europe)", "Czech Republic (Europe)", "Denmark (Europe)", "Egypt (Africa)", "Ethiopia (Africa)", "Finland (Europe)",
            "France (Europe)", "Germany (Europe)", "Ghana (Africa)", "Greece (Europe)", "Hong Kong (Asia)", "Hungary (Europe)", "Iceland (Europe)", "India (Asia)", "Indonesia (Asia)", "Iran (Asia)",
            "Iraq (Asia)", "Ireland (Europe)", "Israel (Asia)", "Italy (Europe)", "Japan (Asia)", "Jordan (Asia)", "Kenya (Africa)", "Kuwait (Asia)", "Lebanon (Asia)", "Malaysia (Asia)",
            "Mexico (North America)", "Morocco (Africa)", "Nepal (Asia)", "Netherlands (Europe)", "New Zealand (Oceania)", "Nigeria (Africa)", "Norway (Europe)", "Oman (Asia)", "Pakistan (Asia)", "Philippines (Asia)",
            "Poland (Europe)", "Portugal (Europe)", "Qatar (Asia)", "Romania (Europe)", "Russia (Europe)", "Saudi Arabia (Asia)", "Singapore (Asia)", "South Africa (Africa)", "South Korea (Asia)", "Spain (Europe)",
            "Sri Lanka (Asia)", "Sudan (Africa)", "Sweden (Europe)", "Switzerland (Europe)", "Taiwan (Asia)", "Thailand (Asia)", "Turkey (Asia)", "Uganda (Africa)", "Ukraine (Europe)", "United Arab Emirates (Asia)",
            "United Kingdom (Europe)", "Vietnam (Asia)", "Zimbabwe (Africa)"};

    // Philippine mobile prefixes, written with the leading "0": five characters for the postpaid
    // list, four for the others.
    public static final List<String> globePostpaid = Arrays.asList(
            "09173", "09175", "09176", "09178", "09253", "09255", "09256", "09257", "09258");
    /**
     * Arrays.asList gives fixed-size lists, so adding or removing a prefix at run time throws;
     * only replacing an element with set works.
     */
    public static final List<String> globe = Arrays.asList(
            "0905", "0915", "0916", "0917", "0926", "0927", "0945", "0953", "0954", "0965",
            "0966", "0967", "0975", "0977", "0995", "0997");
    public static final List<String> smart = Arrays.asList(
            "0813", "0908", "0911", "0913", "0914", "0918", "0919", "0920", "0921", "0928",
            "0929", "0939", "0947", "0949", "0951", "0961", "0998", "0999");
    public static final List<String> sun = Arrays.asList(
            "0922", "0923", "0924", "0925", "0931", "0932", "0933", "0934", "0940", "0941",
            "0942", "0943", "0973", "0974");
    public static final List<String> tnt = Arrays.asList(
            "0907", "0909", "0910", "0912", "0930", "0938", "0946", "0948", "0950");
    public static final List<String> globeTM = Arrays.asList(
            "0906", "0935", "0936", "0937", "0956", "0976", "0996");

    // "name - number" entries, and the numbers, names and photo paths behind them, index for index
    private static final ArrayList<String> list = new ArrayList<>();
    private static final ArrayList<String> numberList = new ArrayList<>();
    private static final ArrayList<String> sdNameList = new ArrayList<>();
    private static final ArrayList<String> sdNumberList = new ArrayList<>();
    private static final ArrayList<String> photoList = new ArrayList<>();

    /**
     * Each getter returns the stored list itself, not a copy, so a change one caller makes is seen
     * by every other caller, and getContacts clears it on its next run.
     */
    public static ArrayList<String> getList() {
        return list;
    }

    public static ArrayList<String> getNumberList() {
        return numberList;
    }

    public static ArrayList<String> getSdNameList() {
        return sdNameList;
    }

    public static ArrayList<String> getSdNumberList() {
        return sdNumberList;
    }

    public static ArrayList<String> getPhotoList() {
        return photoList;
    }

    /**
     * Reloads the lists from the device's phone numbers, sorted by name, and returns the entries.
     * A contact photo is cached as a PNG in the cache directory and its path stored; without a
     * photo the path is null. Without the contacts permission the query throws to the caller.
     */
    public static synchronized ArrayList<String> getContacts(Activity activity) {
        // All five lists are cleared first, so a reload replaces the previous contacts instead of
        // appending to them, and the lists start aligned.
        list.clear();
        numberList.clear();
        sdNameList.clear();
        sdNumberList.clear();
        photoList.clear();

        ContentResolver cr = activity.getContentResolver();
        // The query yields one row per phone number, so a contact with two numbers becomes two
        // entries with the same name, id and photo path.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor returns the list just cleared, so the caller gets an empty list.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String name = cursor.getString(1);
            String number = cursor.getString(2);
            // Rows without a number are skipped before anything is added, so no list gets an entry
            // for them.
            if (number == null) {
                continue;
            }
            // Removes whitespace and hyphens, e.g. "0917 123-4567" becomes "09171234567"; other
            // characters such as "+" or brackets stay.
            number = number.replaceAll("\\s", "").replaceAll("-", "");

            String photoPath = null;
            // Any exception while reading, decoding or writing the photo is caught with photoPath
            // still null, so the contact is still listed, just without a photo.
            try {
                InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(cr,
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id));
                if (in != null) {
                    Bitmap bmp = BitmapFactory.decodeStream(in);
                    in.close();
                    // The file name comes from the contact id, so each reload overwrites the same
                    // file for that contact.
                    File tmpFile = new File(activity.getCacheDir(), "wpta_" + id + ".png");
                    FileOutputStream fos = new FileOutputStream(tmpFile);
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                    photoPath = tmpFile.getPath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The five adds run together for each kept row, which keeps the index-for-index
            // pairing the class relies on.
            list.add(name + " - " + number);
            numberList.add(number);
            sdNameList.add(name);
            sdNumberList.add(number);
            photoList.add(photoPath);
        }
        cursor.close();
        return list;
    }
}
