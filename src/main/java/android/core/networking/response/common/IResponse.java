/*
 * Minimal response contract: a success flag and an error string.
 */
package android.core.networking.response.common;

public interface IResponse {
    boolean isSuccess();
    String getError();
}
