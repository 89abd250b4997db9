package gr.fenvomex.core.common.delegates.application

import android.app.Application

import gr.fenvomex.core.common.delegates.base.BaseDelegate
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import timber.log.Timber

/**
 * Application-wide setup steps: logging and the default font.
 */
class ApplicationDelegate(application: Application) : BaseDelegate<Application>(application) {

    fun initTimber() {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * @param defaultFontPath font under assets/ applied to every inflated text view
     */
    fun initCalligraphy(defaultFontPath: String) {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder().setDefaultFontPath(defaultFontPath).build()))
                .build()
        )
    }
}
