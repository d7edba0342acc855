// Stand-in for the alpha player's render callback interface (ByteDance AlphaPlayer, not on Maven
// Central); its renderers add their own members.
package com.media.video.alpha.core.view

interface AlphaVideoViewCallback
