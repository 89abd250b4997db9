/*
 * Gson model that reads the "error" JSON key into a string.
 */
package android.core.networking.parser.common.error;

import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("error")
    private String mError;

    public String getError() {
        return mError;
    }
}
