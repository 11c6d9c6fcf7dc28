/*
 * Binds a list of possibly null documents to text rows inflated from one layout, setting each
 * row's title and tap target from the document at its position on every bind.
 */
package ru.velbefen.buses.ui.main.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Document

/**
 * The documents list of the settings screen: one row per document title; a tap reports the
 * document to the listener.
 */
class DocumentsAdapter(private val documents: List<Document?>, private val listener: Listener) :
        RecyclerView.Adapter<DocumentsAdapter.DocumentHolder>() {

    interface Listener {
        fun onDocumentClick(document: Document)
    }

    class DocumentHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DocumentHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_text_document, parent, false))

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val document = documents[position]
        /**
         * A null entry still takes a row. Its title and click listener are cleared because holders
         * are reused and would otherwise keep a previous document's text and tap target.
         */
        if (document == null) {
            holder.itemView.findViewById<TextView>(R.id.textViewTitle)!!.text = null
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.itemView.findViewById<TextView>(R.id.textViewTitle)!!.text = document.title
        /**
         * The lambda captures the non-null document of this bind, and a later bind of the holder
         * replaces it.
         */
        holder.itemView.setOnClickListener { listener.onDocumentClick(document) }
    }

    override fun getItemCount() = documents.size
}
