package show.paging

import com.melvelio.aravali.model.appConfig.Config

/** The config's coin-based monetization switch, under the call form this package's repository uses. */
internal fun Config.isCoinBasedMonetization(): Boolean = isCoinBasedMonetization
