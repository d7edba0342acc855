package app.ui.fragment.award

import app.phrase.data.entity.PhraseEntity
import app.phrase.domain.PhraseService
import app.phrase.domain.PhraseStore
import app.phrase.domain.impl.PhraseServiceImpl
import app.phrase.domain.impl.PhraseStoreImpl

class PhraseRepository {
    // 懒加载服务依赖
    val phraseSource: PhraseService by lazy {
        PhraseServiceImpl()
    }

    val keywordSource: PhraseStore by lazy {
        PhraseStoreImpl()
    }

    // 成语实体到词语的转换
    fun getWordAt(entity: PhraseEntity, position: Int): String {
        // Positions 0 to 3 map to the four fields, and any other position falls back to keyword.
        return when (position) {
            0 -> entity.keyword
            1 -> entity.pinyin
            2 -> entity.meaning
            3 -> entity.example
            else -> entity.keyword
        }
    }
}
