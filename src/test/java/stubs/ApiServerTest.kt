package stubs

import app.api.GameApiClient
import app.api.GameClientHolder
import app.core.ApiClient
import app.core.DeveloperService
import java.net.URL
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiServerTest {
    @Test
    fun playStoreApiAnswersThroughTheAppsClient() {
        val url = ApiServer.start()
        assertEquals(url, ApiServer.start())
        val client = ApiClient.companion.getInstance(url)
        val play = client.playService

        val search = play.searchApps("Kids puzzle", 3, "us", "en").execute().body()!!.result
        assertEquals(listOf("com.example.puzzle", "com.example.chess", "com.example.sudoku"), search.map { it.appId })
        val paid = play.getCollectionApps("topselling_paid", 3, "us", "en").execute().body()!!.result
        assertEquals(listOf("com.example.blocks", "com.example.kart", "com.example.space"), paid.map { it.appId })
        val action = play.getCategoryApps("GAME_ACTION", 35, "us", "en").execute().body()!!.result
        assertEquals(listOf("com.example.ninja", "com.example.zombie", "com.example.space", "com.example.tanks"), action.map { it.appId })

        val notes = play.getApp("com.example.notes", "us", "en").execute().body()!!
        assertEquals(listOf("Quick Notes", "4.7", "Nimbus Labs"), listOf(notes.title, notes.rate, notes.developer.devId))
        assertEquals("$url/images/notes-1.png", notes.screenshots[0])
        assertEquals(32, ImageIO.read(URL(notes.screenshots[0])).width)
        val similar = play.getSimilarApps("com.example.racer", 15, "us", "en").execute().body()!!.result
        assertEquals(listOf("com.example.kart"), similar.map { it.appId })
        assertEquals(404, play.getApp("com.example.nothing", "us", "en").execute().code())

        val developer = runBlocking { client.retrofit.create(DeveloperService::class.java).getDeveloper("Fitloop") }.body()!!
        assertEquals(listOf("com.example.steps", "com.example.yoga"), developer.developerApps.map { it.appId })
        assertEquals("Free", developer.developerApps[0].priceText)
    }

    @Test
    fun freeToGameApiAnswersThroughTheGameClient() {
        GameApiClient.baseUrl = ApiServer.start()
        val service = GameClientHolder.client.service

        val newest = runBlocking { service.getGames("browser", "release-date") }.body()!!
        assertEquals(listOf("112", "110", "111", "109", "113"), newest.map { it.id })
        val popular = runBlocking { service.getGames("pc", "popularity") }.body()!!
        assertEquals(listOf("101", "104", "102"), popular.take(3).map { it.id })
        val detail = runBlocking { service.getGameDetail("113") }.body()!!
        assertEquals(listOf("Windows 7", "3"), listOf(detail.minimumSystemRequirements.os, detail.screenshots.size.toString()))
        assertEquals(404, runBlocking { service.getGameDetail("999") }.code())
    }
}
