/*
 * Header holder keeping the section binding and the SectionAdapter that created it.
 */
package app.lobby.ui

import app.ui.binding2.TrailerZoneBinding

class AnimatedTrailerSectionViewHolder(
    val parentAdapter: SectionAdapter,
    val binding: TrailerZoneBinding,
) : HeaderViewHolder(binding.root)
