package storyprogress

/** Listens to a StoriesProgressView's stories (the view keeps it; no step of it calls one yet). */
interface StoriesListener
