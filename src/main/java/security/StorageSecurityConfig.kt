package security

/** Whether the SDK keeps its stored data encrypted. */
class StorageEncryptionConfig(val isEnabled: Boolean)

class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig)
