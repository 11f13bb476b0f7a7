package settings

import app.config.AppConfig
import com.melvelio.aravali.model.appConfig.Config

/** The master config the app keeps (AppConfig.config). */
object ConfigStore {
    val config: Config? get() = AppConfig.config
}
