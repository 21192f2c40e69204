/*
 * Stateless static helpers for three tasks: a runtime permission check, copying a JSONObject, and
 * mapping empty tokens to a default lowercase name.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils
{
    public static boolean hasPermission(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        boolean hasPermission = true;

        // Below API level 23 (M), permissions are granted at install time, so true is returned
        // without checking.
        if (sdk >= Build.VERSION_CODES.M) {
            hasPermission = false;
            try {
                // checkSelfPermission is looked up by reflection; any failure counts as not granted
                Method method = Activity.class.getMethod("checkSelfPermission",String.class);

                // The reflective call is made on the given Context. If it is not an Activity,
                // invoke throws, and the catch leaves the result false.
                int permCheck = Integer.parseInt(method.invoke(context, permission).toString());

                hasPermission = (permCheck == PackageManager.PERMISSION_GRANTED);

            } catch ( Exception e) {}
        }

        return hasPermission;
    }

    public static JSONObject copyFields(JSONObject fields) {

        // An empty input gets a fresh empty object. Otherwise the copy is built from the input's
        // own key names.
        if (fields.length() == 0) {
            return new JSONObject();

        } else {

            JSONArray fieldNames = null;
            try {
                fieldNames = fields.names();
            }
            catch ( ArrayIndexOutOfBoundsException e) {
                Log.e("p1.z", e.toString());
            }

            int fieldCount = fieldNames != null ? fieldNames.length() : 0;

            String[] names = new String[fieldCount];

            for (int j = 0; j < fieldCount; j++) {
                names[j] = fieldNames.optString(j);
            }

            try {
                // Copies the value of every listed name into a new object. A JSONException is
                // logged and leads to a null return.
                return new JSONObject(fields, names);

            } catch (JSONException e) {
                Log.e("p1.z", e.toString());
            }
        }

        return null;
    }

    public static boolean isEmpty(String token) {
        return (token == null) || (token.length() == 0);
    }

    public static String normalize(String token) {
        // Example: null or "" becomes "$default_instance", and "Main" becomes "main". Lowercasing
        // uses the default locale.
        return (isEmpty(token) ? "$default_instance" : token).toLowerCase();
    }
}
