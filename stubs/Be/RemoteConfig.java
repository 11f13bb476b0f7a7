// Stands for the MoEngage SDK's remote config (the server-side settings an SDK instance holds), under
// the shrunken name Be.RemoteConfig that app.core2.SdkInstance imports. The project's decompiled copy,
// app.remoteconfig.RemoteConfig, stays out of the build until its config classes (configs.*,
// CampaignContext, the network config) come in; then SdkInstance's import points there. Nothing in
// the build reads its members yet, so it has none.
package Be;

public final class RemoteConfig {
}
