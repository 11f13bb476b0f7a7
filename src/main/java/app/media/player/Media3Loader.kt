/*
 * Suspends while the fragment's media3PlayerRepo prepares the player.
 */
package app.media.player

suspend fun PlayerFragment.loadMedia3Player() {
    media3PlayerRepo.prepare()
}
