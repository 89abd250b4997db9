/*
 * Gson model for a JSON body with a boolean "success" key and a nested "error" object mapped to
 * Error.
 */
package android.core.networking.parser.common;

import com.google.gson.annotations.SerializedName;

public class CommonParser {

    @SerializedName("success")
    private boolean success;
    /**
     * Stays null when the JSON has no "error" key.
     */
    @SerializedName("error")
    private android.core.networking.parser.common.error.Error error;

    public boolean isSuccess() {
        return success;
    }

    public android.core.networking.parser.common.error.Error getError() {
        return error;
    }
}
