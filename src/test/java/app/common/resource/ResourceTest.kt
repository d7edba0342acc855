package app.common.resource

import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceTest {
    @Test
    fun eachNameKeepsItsCallersMeaning() {
        assertEquals(Resource.State.SUCCESS, Resource.Loaded(listOf(1)).state)
        assertEquals(Resource.State.LOADING, Resource.InProgress("42").state)
        assertEquals(Resource.State.ERROR, Resource.ResourceError("网络错误", listOf<Int>()).state)
        assertEquals(Resource.State.SUCCESS, Resource.Success(100).state)
        assertEquals(Resource.State.LOADING, Resource.Loading(1).state)
        assertEquals(Resource.State.ERROR, Resource.Failure<Unit>("error", null).state)
        assertEquals("42", Resource.InProgress(value = "42").data)
    }
}
