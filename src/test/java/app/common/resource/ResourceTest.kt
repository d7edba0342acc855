package app.common.resource

import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceTest {
    @Test
    fun eachNameKeepsItsCallersMeaning() {
        assertEquals(Resource.State.SUCCESS, Resource.LoadingState(listOf(1)).state)
        assertEquals(Resource.State.LOADING, Resource.ErrorState("42").state)
        assertEquals(Resource.State.ERROR, Resource.ResourceError("网络错误", listOf<Int>()).state)
        assertEquals(Resource.State.SUCCESS, Resource.Success(100).state)
        assertEquals(Resource.State.LOADING, Resource.Loading(1).state)
        assertEquals(Resource.State.ERROR, Resource.Failure<Unit>("error", null).state)
        // The value of an ErrorState is its data.
        assertEquals("42", Resource.ErrorState(value = "42").data)
    }
}
