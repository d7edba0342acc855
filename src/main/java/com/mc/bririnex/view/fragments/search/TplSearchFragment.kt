/*
 * Hosts a search box whose child container swaps between a hot-words page, a related-words page
 * and a BririNexFragment that shows results. Typing asks the view model for related words and
 * switches the child page. Submitting opens or reuses the results fragment with the keyword,
 * either from the keyboard's search action or from a string pushed through the view model's
 * toastMessage. initViews starts the hot-words fetch, wires the listeners, then focuses the input.
 * The view model is scoped to the host activity, so any fragment there that asks for the same type
 * through this factory gets the same instance.
 */
package com.mc.bririnex.view.fragments.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.fragment.host.FragmentHostActivity
import app.base.mvvm.ui.fragment.BaseFragment
import com.tool.click.util.setOnSafeClickListener as setOnSafeClick
import com.frame.core.base.common.ext.toast as showToast
import app.ui.common.setLightStatusBar
import com.mc.bririnex.R
import app.ui.binding.FragmentSearchBinding
import app.tpl.ui.page.guide.BririNexFragment
import search.ui.RelatedViewModelFactory
import app.tplist.viewmodel.TplTopicViewModel as TplSearchViewModel
import app.init3.EventDispatcher
import com.ui.kit.widget.base.util.KeyBoardUtils

@Route(path = "/tpl/fm/search")
class TplSearchFragment : BaseFragment<TplSearchViewModel, FragmentSearchBinding>() {
    /**
     * Kept in a field so it can be detached while text is set in code, and again in onDestroyView.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * True while the related-words page is current, so further typing fetches words without
     * rebuilding that page. It is reset when the text becomes empty and after a search is
     * submitted.
     */
    private var relatedWordsShown = false
    override fun getLayoutId(): Int {
        return R.layout.tplist_fragment_search
    }
    fun bindListeners() {
        setLightStatusBar(requireActivity(), true)

        EventDispatcher.logError("Z_photo_search")
        // A string from the view model is treated as a chosen keyword. The watcher is detached
        // while the text is set, so no related-words fetch or page switch fires; the search runs,
        // then the watcher is reattached.
        viewModel.toastMessage.observe(viewLifecycleOwner, Observer {
            val text = it as String
            mBinding.imageView.visibility = View.VISIBLE
            mBinding.inputText.removeTextChangedListener(textWatcher)
            mBinding.inputText.setText(text)
            mBinding.inputText.setSelection(text.length)
            submitSearch()
            mBinding.inputText.addTextChangedListener(textWatcher)
        })

        mBinding.textView.setOnSafeClick {

            EventDispatcher.logError( "Z_photo_search_cancel")
            ((activity) as? FragmentHostActivity)?.finish()
        }
        // The first child page is hot words.
        switchContent(path = "/tpl/fm/hot_words")
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, so input of only spaces counts as empty: the clear button
                // is hidden and hot words return.
                s?.toString()?.trim()?.let {
                    mBinding.imageView.visibility =
                        if (it.isNotEmpty()) View.VISIBLE else View.GONE


                    if (it.isNotEmpty()) {

                        // A fetch runs on every non-empty change, but the page switches once. For
                        // example, typing "a" then "ab" fetches twice and switches only on "a".
                        viewModel.fetchRelatedWords(it)
                        //load related words
                        if (!relatedWordsShown) {
                            switchContent(path = "/tpl/fm/related_words")
                            relatedWordsShown = true
                        }
                    } else {
                        switchContent(path = "/tpl/fm/hot_words")
                        relatedWordsShown = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        mBinding.inputText.addTextChangedListener(textWatcher)
        // Clearing the text fires the watcher's empty branch, which goes back to hot words.
        mBinding.imageView.setOnSafeClick {
            mBinding.inputText.setText("")
        }
        // Returns true only when a search ran. An empty keyword shows a toast and leaves the
        // action unhandled.
        mBinding.inputText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH,
                EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    if (submitSearch())
                        return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        mBinding.inputText.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // When the field regains focus with text in it, related words are shown again and
                // the keyboard is reopened.
                if (v?.id == R.id.input && hasFocus) {
                    if (mBinding.inputText.text.trim().isNotEmpty()) {
                        switchContent(path = "/tpl/fm/related_words")
                        KeyBoardUtils.showKeyboard(mBinding.inputText)
                    }
                }
            }
        }
    }

     /**
      * Returns true when the trimmed keyword is non-empty and the results page was shown,
      * otherwise false.
      */
     private fun submitSearch(): Boolean {
        val keyword = mBinding.inputText.text.trim().toString()
        if (TextUtils.isEmpty(keyword)) {
            showToast("搜索内容不能为空")
        } else {
            // Looks up an existing results fragment by tag; if one is found, it is shown again and
            // given the new keyword instead of being rebuilt.
            val result =
                childFragmentManager.findFragmentByTag("BririNexFragment") as? BririNexFragment
            if (result == null) {
                val ar = BririNexFragment()
                val b = Bundle()
                b.putString("param_key", keyword)
                // The results page gets the keyword, type 3, and both guide and recommend turned
                // off.
                b.putInt("param_type", 3)
                b.putBoolean("enable_guide", false)
                b.putBoolean("enable_recommend", false)
                ar.arguments = b
                switchContent(ar)

            } else {
                switchContent(result)
                result.updateKey(keyword)
            }
            EventDispatcher.logError("Z_photo_search_search")
            // close the soft keyboard
            val imm = mBinding.inputText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mBinding.inputText.windowToken, 0)
            mBinding.inputText.clearFocus()
            // Cleared so that the next typing switches back to related words.
            relatedWordsShown = false
            return true
        }
        return false
    }

    // Replaces the child content with the given fragment, or with the one routed to by path
    private fun switchContent(ar: Fragment? = null, path: String? = null) {
        // A given fragment takes precedence over path. If routing returns nothing that is a
        // Fragment, nothing changes.
        val fmAr = (ar
            ?: ARouter.getInstance().build(path).navigation()) as? Fragment ?: return
        val ft = childFragmentManager.beginTransaction()

        // Queues removal of every current child before the target is added or shown, all in one
        // transaction.
        for (fragment in childFragmentManager.fragments) {
            ft.remove(fragment)
        }
        if (!fmAr.isAdded) {
            ft.add(R.id.container_layout, fmAr, null).commit()

        } else {
            ft.show(fmAr).commit()
        }
    }

    /**
     * Scoped to requireActivity(), so the instance outlives this fragment's view.
     */
    override fun createViewModel(): TplSearchViewModel {
        val viewModel: TplSearchViewModel =
            ViewModelProvider(requireActivity(), RelatedViewModelFactory()).get(
                TplSearchViewModel::class.java
            )
        return viewModel
    }

    fun loadHotWords() {
        viewModel.fetchHotWords()

    }

    override fun initViews() {
        loadHotWords()
        bindListeners()
        // Posted so it runs after the view is attached. It moves the caret to the end of any text,
        // then focuses the field and opens the keyboard.
        mBinding.inputText.post(object : Runnable {
            override fun run() {


                val count = mBinding.inputText.text?.length ?: 0
                if (count > 0) {
                    mBinding.inputText.setSelection(count)
                }
                mBinding.inputText.requestFocus()
                KeyBoardUtils.showKeyboard(mBinding.inputText)


            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the watcher so text events stop reaching the view model once the view is gone.
        mBinding.inputText.removeTextChangedListener(textWatcher)
    }

    fun onSetupComplete() {

    }
}
