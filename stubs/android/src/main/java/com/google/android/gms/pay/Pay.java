// Stand-in for com.google.android.gms:play-services-pay: not the real library.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Method;

/** The Pay API is never available here: savePassesJwt answers API_UNAVAILABLE. */
public final class Pay {
    private Pay() {}

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                // The request type is ignored and the answer is fixed at NOT_ELIGIBLE, whereas the
                // real client checks the device and can answer AVAILABLE.
                return Tasks.forResult(PayApiAvailabilityStatus.NOT_ELIGIBLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity target, int requestCode) {
                Intent data = new Intent().putExtra(EXTRA_API_ERROR_MESSAGE, "Pay API is not available");
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (target.isDestroyed()) return;
                    try {
                        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                        m.setAccessible(true);
                        m.invoke(target, requestCode, SavePassesResult.API_UNAVAILABLE, data);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        };
    }
}
