package com.ixsafen.api.client.data

/**
 * The challenges the document API sets for one liveness video.
 */
class LiveVideoChallenges
