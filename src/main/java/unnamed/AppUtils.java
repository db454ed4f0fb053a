/*
 * Bundles small helpers around one Context: a network check, centered toasts, a single reusable
 * progress dialog, date-string conversion and default shared-preference access. showProgressDialog
 * and hideProgressDialog share the progressDialog field, so each show replaces any dialog still
 * open and a hide closes the last one shown. The toast, dialog and network methods print any
 * exception instead of throwing it. The date methods do so only for parse failures and then return
 * their input or null. The preference methods are static and take the context on each call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class AppUtils {
    /**
     * Used by the network check, the default and error toasts and the progress dialog; the date
     * methods do not use it.
     */
    Context context;
    /**
     * Holds the last dialog created by showProgressDialog; null until the first show.
     */
    private ProgressDialog progressDialog;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception, such as a null service, leaves the false default.
     */
    public boolean isNetworkAvailable() {
        boolean isConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager.getActiveNetworkInfo() != null
                    && connectivityManager.getActiveNetworkInfo().isAvailable()
                    && connectivityManager.getActiveNetworkInfo().isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    /**
     * Short centered toast built with the given context rather than the stored one.
     */
    public void showToast(String msg, Context context) {
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastDefault(String msg) {
        try {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InlinedApi")
    public void showProgressDialog() {
        try {
            // Closes a dialog still on screen before creating a new one, so repeated calls leave
            // only one open.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
            // The last argument makes the spinner indeterminate.
            progressDialog = ProgressDialog.show(context, "", "Please wait...",
                    true);
            // Outside taps are ignored, but the back key can still cancel the dialog.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideProgressDialog() {
        try {
            // Does nothing before the first show. The field is kept afterwards, so a later hide
            // acts on the same, already closed dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same centered short toast, with the message taken from Strings.noInternet.
     */
    public void showErrorToast() {

        try {
            Toast toast = Toast.makeText(context, Strings.noInternet,
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER | Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a timestamp such as "…T20:15:00" into display text shifted by 5 h 30 min. The T
     * becomes a space, the text is parsed as yyyy-MM-dd HH:mm:ss, the offset is added, and the
     * result is formatted as weekday, day, full month and 12-hour time. For 20:15:00 the output
     * shows 01:45 AM on the following day. On a parse failure the input comes back with the T
     * already replaced; a null input throws.
     */
    public String formatDisplayDate(String dateReceived) {
        Date strDate = null;
        try {

            dateReceived = dateReceived.replace("T", " ");
            strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateReceived);
            Calendar dat = new GregorianCalendar(Locale.US);
            dat.setTime(strDate);
            int hours = 5;
            int mins = 30;
            // Calendar.add carries overflow into the day, month and year, so a shift past midnight
            // changes the date too.
            dat.add(Calendar.HOUR_OF_DAY, hours);
            dat.add(Calendar.MINUTE, mins);

            strDate = dat.getTime();
            dateReceived = new SimpleDateFormat("EEE, d MMMM hh:mm a").format(strDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateReceived;

    }

    /**
     * Same parse and 5 h 30 min shift as formatDisplayDate, then formats with the caller's pattern
     * and logs the result. An invalid pattern makes SimpleDateFormat throw
     * IllegalArgumentException, which this catch does not handle.
     */
    public String formatDate(String dateReceived, String pattern) {
        Date strDate = null;
        Calendar dat = null;
        try {

            dateReceived = dateReceived.replace("T", " ");
            strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateReceived);
            dat = new GregorianCalendar(Locale.US);
            dat.setTime(strDate);
            int hours = 5;
            int mins = 30;
            dat.add(Calendar.HOUR_OF_DAY, hours);
            dat.add(Calendar.MINUTE, mins);
            strDate = dat.getTime();

            dateReceived = new SimpleDateFormat(pattern).format(strDate);
            dat.getDisplayName(Calendar.MONTH,
                    Calendar.LONG, Locale.US);
            Logger.log("Utilities", "strDate = " + dateReceived);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateReceived;

    }

    /**
     * Parses the same T-separated layout without any offset; returns null when parsing fails.
     */
    public Date parseDate(String dateReceived) {
        Date strDate = null;
        try {

            String strStr = dateReceived.replace("T", " ");
            strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strStr);

            strStr = new SimpleDateFormat("EEE, d MMMM hh:mm a").format(strDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDate;

    }

    /**
     * Missing keys read as true here, while getPreferenceFlag reads them as false.
     */
    public static Boolean getPreferenceBoolean(String string,
                                               Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getBoolean(string, true);
    }

    /**
     * commit() writes synchronously and blocks until the value is stored.
     */
    public static void setPreferenceString(String string, Context context,
                                           String value) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor mEditor = settings.edit();
        mEditor.putString(string, value);
        mEditor.commit();
    }

    /**
     * Returns null for a key that was never set.
     */
    public static String getPreferenceString(String string, Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getString(string, null);
    }

    public static void setPreferenceBoolean(String string, Context context,
                                            Boolean value) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor mEditor = settings.edit();
        mEditor.putBoolean(string, value);
        mEditor.commit();
    }

    public static Boolean getPreferenceFlag(String string, Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getBoolean(string, false);
    }
}
