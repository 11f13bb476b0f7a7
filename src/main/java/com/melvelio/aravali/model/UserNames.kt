package com.melvelio.aravali.model

/** Whether the signed-in user follows this user, under the name the follow actions set it by. */
var User.followed: Boolean?
    get() = isFollowed
    set(value) { isFollowed = value }

/** The same follow state as [followed], as the user list's follow button reads it. */
var User.following: Boolean
    get() = isFollowing
    set(value) { isFollowing = value }
