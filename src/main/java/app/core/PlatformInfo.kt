/*
 * Value holder for a required platform type and an optional OS type, with equality based on both
 * strings.
 */
package app.core

class PlatformInfo(val platformType: String, val osType: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformInfo) {
            return false
        }
        if (this.platformType != other.platformType || this.osType != other.osType) {
            return false
        }
        return true
    }

    /**
     * Consistent with equals: platformType's hash times 31 plus osType's hash, where a null osType
     * adds 0.
     */
    override fun hashCode(): Int {
        val hashCode = this.platformType.hashCode() * 31
        val str = this.osType
        return hashCode + (str?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PlatformInfo(platformType=" + this.platformType + ", osType=" + this.osType + ')'
    }
}
