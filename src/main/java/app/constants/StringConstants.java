/*
 * Shared text values such as map keys, log prefixes, message templates, label fragments and an SQL
 * statement. The fields are public static and not final, so any code can reassign them and every
 * later reader sees the new value. Several values are fragments meant to be joined with other text
 * rather than used alone.
 */
package app.constants;

public class StringConstants {

    /**
     * Message text for a rejected change to a collection that cannot be modified.
     */
    public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
    public static String bindingFieldName = "mBinding";
    public static String serviceDisabledKey = "service_disabled";
    public static String episodeEditType = "EPISODE_EDIT";
    public static String identifierName = "zzaB";
    public static String emptyString = "";
    public static String exynosAvcDecoderName = "OMX.Exynos.AVC.Decoder";
    public static String featureDisabledKey = "featureDisabled";
    public static String showFiltersKey = "show_filters";
    public static String sudanCountry = "Sudan";
    public static String beginTimeKey = "beginTime";
    public static String inviteAppLinkProcessedKey = "invite_app_link_processed";
    public static String internalLoginKey = "is_internal_login";
    public static String idKey = "id";
    /**
     * Starts with a comma and a space, so it reads right only when appended after earlier fields
     * of a string being built.
     */
    public static String newImageColorLabel = ", newImageColor=";
    public static String valueLabel = ", value";
    public static String customKey = "custom";
    public static String urlKey = "url";
    public static String authorKey = "author";
    public static String cardsSavingKey = "cardsaving";
    public static String noGeofenceMessage = "No geofence has been added to this request.";
    /**
     * Holds two %s placeholders that String.format fills in order, so two arguments must be
     * supplied.
     */
    public static String invalidMetricMessage = "Cannot set value for metric '%s'. Metric name is invalid.(%s)";
    public static String noTouchSelectionMessage = "Can't select by touch. No data set.";
    /**
     * Ends with an equals sign and a space, so the value is concatenated straight after it.
     */
    public static String setupNewRecordMessage = "setupNewRecord() called with: isFirstBatch = ";
    public static String deselectAction = "DESELECT";
    public static String renderingTypeKey = "rendering_type";
    public static String tokenTypeKey = "tokenType";
    public static String encodedValue = "MCowBQYDK2VwAyEA";
    public static String replaceAction = "replace";
    public static String dataPointLabel = ", dataPoint=";
    public static String appLanguageKey = "app_language";
    public static String typeKey = "type";
    public static String conditionKey = "condition";
    public static String netBankingKey = "net_banking";
    /**
     * Same content as emptyString but a separate field, so reassigning one leaves the other
     * unchanged.
     */
    public static String emptyString2 = "";
    public static String contextKey = "context";
    public static String minPercentLabel = "minPct:   ";
    public static String integrationsKey = "integrations";
    /**
     * Log prefix ending in a colon and a space, with the logged detail appended after it.
     */
    public static String imageCacheLogPrefix = "CardsUI_2.2.0_ImageCache cacheImage() : ";
    public static String notJsonObjectPrefix = "Not a JSON Object: ";
    public static String hasMenuLabel = " mHasMenu=";
    public static String postFreeTrialAutoplayKey = "post_free_trial_payment_autoplay";
    public static String fbcdnDomain = ".fbcdn.net";
    public static String resourceIdPath = "/2131951619";
    public static String decoderInitFailedMessage = "Decoder init failed: ";
    public static String insertPreferenceSql = "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)";
    public static String commentTextKey = "commentText";
    public static String messageKey = "message";
    /**
     * Plain text holding a call expression; nothing here evaluates it.
     */
    public static String copyOfSizeExpression = "copyOf(this, size)";
    public static String messageListType = "MESSAGE_LIST";
}
