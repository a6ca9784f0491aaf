/*
 * This adapter backs a three-page intro pager. Each page inflates intro_page and, on bind, takes
 * its title and text from the string arrays at the page's position. The count is fixed at 3, so
 * both arrays need at least three entries in the same order.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardatix.itsl.R

/** The intro's three pages: a title and a line of text each, from the arrays intro_titles and intro_texts. */
class IntroPagerAdapter : RecyclerView.Adapter<IntroPagerAdapter.Page>() {
    class Page(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.intro_title)!!
        val text: TextView = view.findViewById(R.id.intro_text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Page(LayoutInflater.from(parent.context).inflate(R.layout.intro_page, parent, false))

    override fun onBindViewHolder(holder: Page, position: Int) {
        val res = holder.itemView.resources
        holder.title.text = res.getStringArray(R.array.intro_titles)[position]
        // Both arrays are re-read on every bind and indexed by the same position.
        holder.text.text = res.getStringArray(R.array.intro_texts)[position]
    }

    override fun getItemCount() = 3
}
