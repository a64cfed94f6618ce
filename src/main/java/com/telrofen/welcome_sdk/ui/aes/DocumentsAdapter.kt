package com.telrofen.welcome_sdk.ui.aes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

/**
 * The AES screen's document rows. It knows only how many documents the view model holds
 * ([updatedNumberOfDocs]); a row's "view" click hands the row's index to [onDocumentClicked], which
 * looks the document up in the view model's state ([OpenDocumentListener]).
 */
class DocumentsAdapter(
    private val onDocumentClicked: (Int) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.DocumentViewHolder>() {

    private var numberOfDocs = 0

    fun updatedNumberOfDocs(count: Int) {
        if (count != numberOfDocs) {
            numberOfDocs = count
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = numberOfDocs

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =
        DocumentViewHolder(OnboardSdkAesDocsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvContractName.text =
            binding.root.context.getString(R.string.onboard_sdk_aes_document_name, position + 1)
        binding.tvViewDoc.setOnClickListener { onDocumentClicked(position) }
    }

    class DocumentViewHolder(val binding: OnboardSdkAesDocsRvItemBinding) : RecyclerView.ViewHolder(binding.root)
}
