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
        // Positions 0 to 3 map to the idiom's four characters, and any other position falls back
        // to the first.
        return when (position) {
            0 -> entity.a
            1 -> entity.b
            2 -> entity.c
            3 -> entity.d
            else -> entity.a
        } ?: ""
    }
}
