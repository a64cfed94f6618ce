/*
 * Keeps either the views of one of two inflated form layouts or the state of a type and member
 * deserialization context, in ten untyped fields whose meaning depends on which constructor set
 * variant. The typed accessors cast those fields back, so each accessor group works only for the
 * variant it names. Variant 2 builds its own TypeDeserializer and MemberDeserializer, and copyWith
 * derives child contexts from it. inflate and getRoot serve the view variants.
 */
package ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import binding.RootViewProvider
import com.cylanix.formation.views.components.FDIcon
import com.google.android.material.card.MaterialCardView
import com.mohegan.casino.R
import com.google.android.material.slider.RangeSlider
import containers.ContainerSource
import declarations.Declaration
import descriptors.PrimaryDescriptor
import deserialization.DeserializerComponents
import deserialization.MemberDeserializer
import deserialization.TypeDeserializer
import metadata.MetadataVersion
import metadata.NameResolver
import metadata.VersionRequirementTable
import reports.ReportType
import tables.TypeTable

// Variants 0 and 1 hold item views; variant 2 holds deserialization state.
class ItemViewBinding : RootViewProvider {

    /**
     * Set by the constructor used: 1 for the range slider views, 0 for the date field views, 2 for
     * deserialization state; getRoot branches on it.
     */
    val variant: Int
    val layoutRoot: Any
    val secondaryLayout: Any
    /**
     * Nullable because variant 2 stores an optional container source here.
     */
    val titleView: Any?
    val subtitleView: Any
    val cardView: Any
    val valueView: Any
    val labelView: Any
    val inputView: Any
    val actionLayout: Any

    /**
     * Variant 1: each field keeps the view of the same name.
     */
    constructor(
        layoutRoot: LinearLayout,
        secondaryLayout: LinearLayout,
        titleView: TextView,
        subtitleView: TextView,
        cardView: LinearLayout,
        valueView: TextView,
        labelView: TextView,
        inputView: RangeSlider,
        actionLayout: LinearLayout
    ) {
        variant = 1
        this.layoutRoot = layoutRoot
        this.secondaryLayout = secondaryLayout
        this.titleView = titleView
        this.subtitleView = subtitleView
        this.cardView = cardView
        this.valueView = valueView
        this.labelView = labelView
        this.inputView = inputView
        this.actionLayout = actionLayout
    }

    /**
     * Variant 0: cardView is the inflated root, while labelView holds the inner card; inflate
     * shows the id behind each parameter.
     */
    constructor(
        cardView: MaterialCardView,
        labelView: MaterialCardView,
        inputView: EditText,
        layoutRoot: LinearLayout,
        actionLayout: FDIcon,
        secondaryLayout: LinearLayout,
        titleView: TextView,
        subtitleView: TextView,
        valueView: TextView
    ) {
        variant = 0
        this.cardView = cardView
        this.labelView = labelView
        this.inputView = inputView
        this.layoutRoot = layoutRoot
        this.actionLayout = actionLayout
        this.secondaryLayout = secondaryLayout
        this.titleView = titleView
        this.subtitleView = subtitleView
        this.valueView = valueView
    }

    /**
     * Variant 2 stores each argument in a view-named field, so the view accessors must not be used
     * on it because their casts would throw.
     */
    constructor(
        components: DeserializerComponents,
        nameResolver: NameResolver,
        containingDeclaration: Declaration,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion,
        containerSource: ContainerSource?,
        parentTypeDeserializer: TypeDeserializer?,
        typeParameters: List<*>
    ) {
        variant = 2
        cardView = components
        labelView = nameResolver
        inputView = containingDeclaration
        layoutRoot = typeTable
        secondaryLayout = versionRequirementTable
        actionLayout = metadataVersion
        titleView = containerSource
        // E.g. a declaration named Foo gives Deserializer for "Foo"; a missing source or display
        // name falls back to the bracketed text.
        val debugName = "Deserializer for \"${containingDeclaration.name}\""
        val containerPresentableName = containerSource?.displayName() ?: "[container not found]"
        // Both deserializers receive this object during construction, and valueView is assigned
        // last, after the TypeDeserializer exists.
        subtitleView = TypeDeserializer(this, parentTypeDeserializer, typeParameters, debugName, containerPresentableName)
        valueView = MemberDeserializer(this)
    }

    /**
     * Valid only on variant 2; the result chains this context's TypeDeserializer as its parent and
     * keeps its components and container source.
     */
    fun copyWith(
        descriptor: Declaration,
        typeParameterProtos: List<*>,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        versionRequirementTable: VersionRequirementTable,
        metadataVersion: MetadataVersion
    ): ItemViewBinding {
        val components = cardView as DeserializerComponents
        // Metadata older than 1.4 keeps using this context's version requirement table.
        val requirementTable =
            if ((metadataVersion.major != 1 || metadataVersion.minor < 4) && metadataVersion.major <= 1) {
                secondaryLayout as VersionRequirementTable
            } else {
                versionRequirementTable
            }
        return ItemViewBinding(
            components,
            nameResolver,
            descriptor,
            typeTable,
            requirementTable,
            metadataVersion,
            titleView as ContainerSource?,
            subtitleView as TypeDeserializer?,
            typeParameterProtos
        )
    }

    fun getPrimaryDescriptor(): PrimaryDescriptor {
        // Casts the components, so it works only on variant 2.
        return (cardView as DeserializerComponents).primaryDescriptor
    }

    override fun getRoot(): View {
        // Variant 0's root is the card held in cardView; the other variants return layoutRoot.
        return when (variant) {
            0 -> cardView as MaterialCardView
            else -> layoutRoot as LinearLayout
        }
    }

    // Typed views of variant 0 (layout_fd_date_field, FDDateField), by the names its callers use.
    val card: MaterialCardView get() = labelView as MaterialCardView
    val editText: EditText get() = inputView as EditText
    /**
     * Returns the same view as editText.
     */
    val fieldEditText: EditText get() = inputView as EditText
    val fieldContainer: LinearLayout get() = layoutRoot as LinearLayout
    val icon: FDIcon get() = actionLayout as FDIcon
    val outerTapTarget: LinearLayout get() = secondaryLayout as LinearLayout
    val errorTextView: TextView get() = titleView as TextView
    val helperTextView: TextView get() = subtitleView as TextView
    val labelTextView: TextView get() = valueView as TextView

    // Typed views of variant 1 (layout_fd_range_slider, FDRangeSlider).
    val sliderOrField: RangeSlider get() = inputView as RangeSlider
    val maxTextLabelView: TextView get() = titleView as TextView
    val maxPriceLabel: TextView get() = subtitleView as TextView
    val minTextLabelView: TextView get() = valueView as TextView
    val minPriceLabel: TextView get() = labelView as TextView
    val textLabelsContainer: LinearLayout get() = actionLayout as LinearLayout

    companion object {
        /** Inflates layout_fd_date_field into [parent] and binds its views as variant 0. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemViewBinding {
            // Inflated without attaching so that root is the layout's own view, and added by hand
            // when attachToParent is true. The layout's root must be a MaterialCardView for the
            // cast below.
            val root = inflater.inflate(R.layout.layout_fd_date_field, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            // Throws NullPointerException naming the resource when an id is absent from the
            // layout.
            fun <T : View> required(id: Int): T =
                root.findViewById<T>(id)
                    ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ItemViewBinding(
                root as MaterialCardView,
                required(R.id.card),
                required(R.id.field_edit_text),
                required(R.id.field_container),
                required(R.id.icon),
                required(R.id.outer_tap_target),
                required(R.id.text_view_error_message),
                required(R.id.text_view_helper_text),
                required(R.id.text_view_label)
            )
        }

        fun copyFrom(
            binding: ItemViewBinding,
            descriptor: ReportType,
            typeParameterProtos: List<*>
        ): ItemViewBinding {
            // Reuses the binding's own name resolver, type table, version table and metadata
            // version, so copyWith ends up with the same table on either branch; like copyWith, it
            // needs a variant 2 binding.
            return binding.copyWith(descriptor, typeParameterProtos, binding.labelView as NameResolver, binding.layoutRoot as TypeTable, binding.secondaryLayout as VersionRequirementTable, binding.actionLayout as MetadataVersion)
        }
    }
}
