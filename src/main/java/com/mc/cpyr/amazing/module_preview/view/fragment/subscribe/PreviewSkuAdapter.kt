/*
 * A RecyclerView adapter that shows one data-bound row for each SkuDetails in a fixed list, for
 * the subscribe fragment. Each holder keeps the binding created in onCreateViewHolder.
 * onBindViewHolder then sets the sku, the fragment and the lifecycle owner on that binding and
 * applies them at once.
 */
package app.preview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.preview.R
import app.preview.binding.SubscribeItemBinding as PreviewItemSkudetailsBinding
import com.mc.cpyr.amazing.module_preview.view.fragment.PreviewSubscribeFragment
import com.mc.cpyr.module_pay.entity.SkuDetails

class PreviewSkuAdapter(
  val skuList: List<SkuDetails>,
  val fragment: PreviewSubscribeFragment
) : RecyclerView.Adapter<PreviewSkuAdapter.SkuViewHolder>() {

  override fun getItemCount(): Int = skuList.size

  override fun onBindViewHolder(holder: SkuViewHolder, position: Int) {
    // With the fragment as lifecycle owner, LiveData used in the row layout can update the row.
    holder.binding.lifecycleOwner = fragment
    holder.binding.setSkuDetails(skuList[position])
    holder.binding.setFragment(fragment)
    // Applies the new values right away, so a recycled row does not wait for the next frame to
    // show its new sku.
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkuViewHolder {
    // attachToParent is false because the RecyclerView adds the row view itself.
    val binding: PreviewItemSkudetailsBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.preview_item_skudetails,
      parent,
      false
    )
    return SkuViewHolder(binding.root, binding)
  }

  class SkuViewHolder(v: View, val binding: PreviewItemSkudetailsBinding) : RecyclerView.ViewHolder(v)
}
