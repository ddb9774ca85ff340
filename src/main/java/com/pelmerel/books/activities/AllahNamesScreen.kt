/*
 * Shows one of two screens, chosen by the "from" intent extra: a name card that follows the audio,
 * or the Ayat ul Qursi text in Arabic and English. Each screen has its own raw audio file and ad
 * settings. checkFlow sets mFrom and, through the layout setup, mAudioFile; checkAds,
 * startMediaPlayer and resetMediaPlayer later read them to choose ads, position tracking and the
 * idle card. A play tap first requests audio focus and only then creates, pauses or resumes the
 * player held in MediaPlayerVM, whose LiveData reports position ticks and the end of playback.
 * Focus changes, onPause/onResume and onDestroy pause, resume or stop that same player.
 */
package com.pelmerel.books.activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pelmerel.books.R
import com.pelmerel.books.adHelper.AdConstants
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.databinding.ActivityAllahNameBinding
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.helper.XMLParser
import com.pelmerel.books.model.AllahNamesModel
import com.pelmerel.books.model.AsmaUlHusnaModel
import com.pelmerel.books.sharedPrefs.SharedPref
import com.pelmerel.books.viewModel.MediaPlayerVM
import org.xmlpull.v1.XmlPullParser

class AllahNamesScreen : BaseActivity() {
    private lateinit var mActivityBinding: ActivityAllahNameBinding
    /**
     * Holds the "from" extra as text; a missing extra becomes the string "null", which matches
     * neither flow.
     */
    private var mFrom: String = ""
    /**
     * Filled only in the "Allah_Names" flow. The only reader is the position observer, which is
     * registered only in that same flow, so the lateinit is set before any read.
     */
    private lateinit var mAllahNameData: ArrayList<AllahNamesModel>
    /**
     * Raw resource id of the audio to play; stays 0 until setAllahNamesLayout or
     * setAyatUlQursiLayout sets it, and startMediaPlayer hands it to the view model.
     */
    private var mAudioFile = 0
    private lateinit var mediaPlayerVM: MediaPlayerVM
    /**
     * Keeps the last XML parser opened by getAyatUlQursi; each call replaces it.
     */
    private var mXpp: XmlPullParser? = null

    /**
     * Built on API 26 and later by onPlayClick; each play tap stores a new one, and onDestroy
     * abandons whichever is stored last.
     */
    private var mFocusRequest: AudioFocusRequest? = null

    private var mAudioManager: AudioManager? = null
    /**
     * -1 matches no request result constant, so playback only proceeds after a request actually
     * returns AUDIOFOCUS_REQUEST_GRANTED.
     */
    private var mAudioFocusRequestResult = -1
    /**
     * Set by onPause to whether the player was running, so onResume restarts only what onPause
     * itself paused.
     */
    private var mResumePlayback = false
    /**
     * Passed to both focus request paths and to abandonAudioFocus on older APIs; the companion's
     * onAudioFocusChanged forwards a change to onAudioFocusChange.
     */
    private val afChangeListener: AudioManager.OnAudioFocusChangeListener =
        AudioFocusDispatcher(this, 0)

    /**
     * A gain resumes whatever player exists and shows the pause icon, a permanent loss resets the
     * screen and stops the player, and a transient loss only pauses. Any other value, such as a
     * duck request, changes nothing.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause_an)
                mediaPlayerVM.mediaPlayer?.start()
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resetMediaPlayer()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play_an)
                mediaPlayerVM.mediaPlayer?.pause()
            }
        }
    }


    /**
     * mActivityBinding is lateinit, so this must run before initData and initViews touch it.
     */
    override fun getLayoutResource(): View {
        mActivityBinding = ActivityAllahNameBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        RemoteConfig.getInstance()
        mActivityBinding.handler = ClickHandler()
        // Taken from ViewModelProvider, so the same MediaPlayerVM, and the player it holds, comes
        // back for this activity across configuration changes.
        mediaPlayerVM = ViewModelProvider(this).get(MediaPlayerVM::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(mActivityBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        mActivityBinding.toolbar.setNavigationOnClickListener(AllahNamesClickListener(this, 1))
        // checkFlow must run before checkAds, since checkAds reads mFrom to choose the ad
        // settings.
        checkFlow()
        checkAds()
        clickListener()
    }

    /**
     * If is_ad_removed is true, the ad area is hidden and no GoogleAds is made. Otherwise mFrom
     * "Allah_Names" uses the names ad size, switch and native id, while "Ayat_ul_Qursi", or any
     * other value, uses the Ayat ul Qursi ones.
     */
    private fun checkAds() {
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mActivityBinding.adsLl.visibility = View.GONE
        } else {
            mGoogleAds = GoogleAds(this)
            mActivityBinding.adsLl.visibility = View.VISIBLE
            var mActivatedAdType: Long
            var mAdActivated: Boolean
            var mAdNativeKey: Int

            if (mFrom == "Allah_Names") {
                mActivatedAdType = RemoteConfig.mAllahNamesAdSize
                mAdActivated = RemoteConfig.mIsAllahNamesAdActivated
                mAdNativeKey = R.string.admob_allah_names_native_id
            } else {
                mActivatedAdType = RemoteConfig.mAyatUlQursiAdSize
                mAdActivated = RemoteConfig.mIsAyatUlQursiAdActivated
                mAdNativeKey = R.string.admob_ayat_ul_qursi_native_id
            }
            loadAd(mActivatedAdType, mAdActivated, mAdNativeKey)
        }
    }

    private fun checkFlow() {
        // A null extra becomes the text "null" through toString and falls to the else branch.
        mFrom = intent.getStringExtra("from").toString()

        when (mFrom) {
            "Allah_Names" -> {
                Utility.getInstance().sendLogEvent("AllahNamesScreen")
                setAllahNamesLayout()
            }
            "Ayat_ul_Qursi" -> {
                Utility.getInstance().sendLogEvent("AyatUlQursiScreen")
                setAyatUlQursiLayout()

            }
            else -> {
                // After this returns, initViews still goes on to checkAds and clickListener.
                Utility.getInstance().showToast(this, "Error occurred.")
                finish()
                AnimateScreen.animateFinish(this)
            }
        }
    }

    private fun setAllahNamesLayout() {
        mActivityBinding.toolbar.title = getString(R.string.allah_names)
        mActivityBinding.allahNamesCl.visibility = View.VISIBLE
        mAudioFile = R.raw.allah_names
        // The first card shows before the data loads and stays until playback passes the first
        // timestamp.
        initialAllahNamesLayout()
        getAllahNamesData()
    }

    /**
     * Builds a fresh list from the allah_Names.json asset parsed by Gson; observeMediaPos needs
     * the entries in ascending timeStamp order.
     */
    private fun getAllahNamesData() {
        mAllahNameData = ArrayList()
        val allahNamesJson =
            Utility.getInstance().loadJSONFromAsset(this, "allah_Names.json")
        val asmaUlHusna =
            Gson().fromJson(allahNamesJson, AsmaUlHusnaModel::class.java)
        mAllahNameData.addAll(asmaUlHusna.allahNames)
    }

    private fun setAyatUlQursiLayout() {
        mAudioFile = R.raw.ayat_ul_qursi
        mActivityBinding.toolbar.title = getString(R.string.ayat_ul_qursi)
        mActivityBinding.bannerTopIv.setImageResource(R.drawable.ic_bismillah)
        // Part 0 goes to the Arabic view and part 1 to the English view, so the split must give at
        // least two parts.
        val ayaUlQursi = getAyatUlQursi().split("||||")
        mActivityBinding.ayahQursiSv.visibility = View.VISIBLE
        mActivityBinding.arabicTv.text = ayaUlQursi[0]
        mActivityBinding.arabicTv.textSize =
            Utility.getInstance().calculateFontSize(this, 19f)
        mActivityBinding.englishTv.text = ayaUlQursi[1]
        mActivityBinding.englishTv.textSize =
            Utility.getInstance().calculateFontSize(this, 19f)
    }


    /**
     *  Reads Ayat ul Qursi from the Arabic and English XML sources and returns both texts joined by "||||".
     */

    private fun getAyatUlQursi(): String {

        // The first text comes from quran_uthmani and the second from english_translation. After
        // splitting, part 0 goes to arabicTv and part 1 to englishTv.
        mXpp = resources.getXml(R.xml.quran_uthmani)
        // Only entry [0] of each list is read, so neither list may be empty.
        val arabicAyaList = XMLParser.getTranslatedAyaList(mXpp!!, 6)
        mXpp = resources.getXml(R.xml.english_translation)
        val englishAyaList = XMLParser.getTranslatedAyaList(mXpp!!, 6)

        return arabicAyaList[0] + "||||" + englishAyaList[0]
    }

    @SuppressLint("SetTextI18n")
    private fun initialAllahNamesLayout() {
        mActivityBinding.allahNameArabicTv.text = getString(R.string.initial_allah_name)
        val nameLine = "Name : Allah"
        val nameBold = "Allah"
        // indexOf returns -1 when the bold text is absent, so each bold string must occur in its
        // line for setSpan to get a valid start.
        val indexStr: Int = nameLine.indexOf(nameBold)
        val wordToSpan: Spannable = SpannableStringBuilder(nameLine)
        wordToSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStr,
            nameLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mActivityBinding.transliterationTv.text = wordToSpan


        val urduLine = "Urdu Meaning: الله"
        val urduBold = "الله"
        val indexStr1: Int = urduLine.indexOf(urduBold)

        val wordToSpan1: Spannable = SpannableStringBuilder(urduLine)
        wordToSpan1.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStr1,
            urduLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mActivityBinding.urduTv.text = wordToSpan1


        val englishLine = "English Meaning: The God"
        val englishBold = " The God"

        val indexStr2: Int = englishLine.indexOf(englishBold)

        val wordToSpan2: Spannable = SpannableStringBuilder(englishLine)
        wordToSpan2.setSpan(
            StyleSpan(Typeface.BOLD),
            indexStr2,
            englishLine.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mActivityBinding.engTv.text = wordToSpan2
    }


    /**
     * An inner class so it can reach the screen's binding, audio manager and player.
     */
    inner class ClickHandler {
        fun onPlayClick() {
            mActivityBinding.resetMediaPlayer.visibility = View.VISIBLE
            // Each tap shows the reset control and asks for focus again, with the builder request
            // on API 26+ and the stream-based call before that.
            mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            mAudioFocusRequestResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(afChangeListener)
                        .build()
                mAudioManager!!.requestAudioFocus(mFocusRequest!!)
            } else {
                mAudioManager!!.requestAudioFocus(
                    afChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
            // Any result other than granted leaves playback as it was.
            if (mAudioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                handleMediaPlaybackState()
            }


        }

        fun onResetClick() {
            resetMediaPlayer()
        }
    }

    /**
     * Toggles on the player's state: a running player is paused, an existing idle one is started
     * again, and no player means a new one is made from mAudioFile.
     */
    private fun handleMediaPlaybackState() {

        if (mediaPlayerVM.mediaPlayer != null && mediaPlayerVM.mediaPlayer!!.isPlaying) {
            Log.d("TAG", "media is paused ")
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play_an)
            mediaPlayerVM.mediaPlayer!!.pause()
        } else if (mediaPlayerVM.mediaPlayer != null) {
            Log.d("TAG", "media is playing again ")
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause_an)
            mediaPlayerVM.mediaPlayer!!.start()

        } else {
            Log.d("TAG", "media is play for first time ")
            startMediaPlayer()
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause_an)

        }


    }

    private fun startMediaPlayer() {
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause_an)
        mediaPlayerVM.createMediaPlayer(this, mAudioFile)

        // Each start observes afresh, so the observers of an earlier start are dropped first.
        mediaPlayerVM.isMediaFinished.removeObservers(this)
        mediaPlayerVM.currentMediaPosition.removeObservers(this)
        mediaPlayerVM.isMediaFinished.observe(this) { isFinished ->
            if (isFinished!!) {
                // Cleared before the reset because LiveData hands its latest value to a new
                // observer, so a leftover true would reset the next start at once.
                mediaPlayerVM._isMediaFinished.value = false
                resetMediaPlayer()
            }
        }

        // Only the names flow tracks position, since mAllahNameData exists only there.
        if (mFrom == "Allah_Names")
            observeMediaPos()


    }


    private fun observeMediaPos() {
        mediaPlayerVM.currentMediaPosition.observe(this) { currentPos ->
            // A tick the polling thread read before playback ended can arrive after the reset.
            if (mediaPlayerVM.mediaPlayer == null) return@observe
            // With timestamps 2000, 5000, 9000: position 3000 stops at index 1 and shows entry 0;
            // position 1000 gives index 0 and no change; position 9500 gives index 3 and shows
            // entry 2.
            val size = mAllahNameData.size
            // Past the last timestamp the scan finds nothing, and size then shows the last name.
            var index = size
            // The first timestamp at or after the position is found by a linear scan; timeStamp
            // and currentPos must share one unit, and a null position would throw on !!.
            for (i in 0 until size) {
                if (mAllahNameData.get(i).timeStamp >= currentPos!!) {
                    index = i
                    break
                }
            }
            changeDataSet(index)
        }
    }

    /**
     * Returns the screen to its idle look, then stops the player through the view model. The reset
     * button, a permanent focus loss and the end of playback all land here.
     */
    private fun resetMediaPlayer() {
        mActivityBinding.resetMediaPlayer.visibility = View.GONE
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play_an)
        if (mFrom == "Allah_Names") initialAllahNamesLayout()
        mediaPlayerVM.stopMediaPlayer()
    }

    @SuppressLint("SetTextI18n")
    private fun changeDataSet(index: Int) {

        var allahNameModel: AllahNamesModel
        if (index >= 1) {
            // The list holds the name whose timestamp has already passed, so it shows index - 1.
            // Index 0 (before the first timestamp) leaves the display unchanged.
            allahNameModel = mAllahNameData.get(index - 1)
            mActivityBinding.allahNameArabicTv.text = allahNameModel.arabicText

            // Indexes 42 and 85, which show entries 41 and 84, get 12f; every other index sets 28f
            // again, so the smaller size never carries over.
            if (index == 42 || index == 85) {
                mActivityBinding.allahNameArabicTv.textSize = 12f

            } else {
                mActivityBinding.allahNameArabicTv.textSize = 28f
            }

            val nameLine =
                "Name : " + allahNameModel.engText
            val nameBold = allahNameModel.engText

            val indexStr: Int = nameLine.indexOf(nameBold)

            val wordToSpan: Spannable = SpannableStringBuilder(nameLine)
            wordToSpan.setSpan(
                StyleSpan(Typeface.BOLD),
                indexStr,
                nameLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mActivityBinding.transliterationTv.text = wordToSpan

            // The prefix is 14 characters, so a value that first occurs in its own place is bolded
            // from index 14.
            val urduLine = "Urdu Meaning: " + allahNameModel.urduMeaning
            val urduBold = allahNameModel.urduMeaning

            val indexStr1: Int = urduLine.indexOf(urduBold)

            val wordToSpan1: Spannable = SpannableStringBuilder(urduLine)
            wordToSpan1.setSpan(
                StyleSpan(Typeface.BOLD),
                indexStr1,
                urduLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            mActivityBinding.urduTv.text = wordToSpan1

            val englishLine = "English Meaning: " + allahNameModel.engMeaning
            val englishBold = allahNameModel.engMeaning

            val indexStr2: Int = englishLine.indexOf(englishBold)

            val wordToSpan2: Spannable = SpannableStringBuilder(englishLine)
            wordToSpan2.setSpan(
                StyleSpan(Typeface.BOLD),
                indexStr2,
                englishLine.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            mActivityBinding.engTv.text = wordToSpan2
        }
    }


    /**
     *  Sets the ad layout height for the given ad size, then loads a banner or native ad
     *  when the ad is activated and the network is connected; otherwise hides the ad layout.
     */

    private fun loadAd(mActivatedAdType: Long, mAdActivated: Boolean, mAdNativeKey: Int) {

        // checkAds creates mGoogleAds just before calling this. The layout height is set before
        // the activation and network check, so it applies even when the ad area is then hidden.
        if (mGoogleAds != null) {
            AdConstants.setAdLayoutHeight(mContext!!, mActivityBinding.adplaceholderFl, mActivatedAdType)
            if (mAdActivated && Utility.getInstance().isNetworkConnected(this)) {
                mActivityBinding.adsLayout.visibility = View.VISIBLE
                // A "banner" size loads a banner; any other size name is passed on to the native
                // ad call with the id from mAdNativeKey.
                if (AdConstants.getAdSize(mActivatedAdType) == "banner") {
                    mGoogleAds?.loadBannerAd(mActivityBinding.adplaceholderFl)
                } else {
                    val mAdId = getString(mAdNativeKey)
                    mGoogleAds?.callAdvNativeAd(
                        mAdId,
                        AdConstants.getAdSize(mActivatedAdType),
                        mActivityBinding.adplaceholderFl
                    )
                }
            } else mActivityBinding.adsLayout.visibility = View.GONE
        }
    }

    /**
     * Gives up focus the way it was asked: the stored request on API 26+, the listener before
     * that. If play was never tapped, mAudioManager is null and nothing is abandoned.
     */
    public override fun onDestroy() {
        super.onDestroy()
        mediaPlayerVM.stopMediaPlayer()

        mAudioManager?.let { audioManager ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mFocusRequest?.let { focusRequest ->
                    audioManager.abandonAudioFocusRequest(
                        focusRequest
                    )
                }
            } else {
                audioManager.abandonAudioFocus(afChangeListener)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Read before pausing, since afterwards isPlaying is false and onResume could not tell a
        // user pause from this one.
        mResumePlayback = mediaPlayerVM.mediaPlayer?.isPlaying == true
        mediaPlayerVM.mediaPlayer?.pause()
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play_an)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the player if onPause paused it, and matches the icon; one the user had paused
        // stays paused.
        if (mResumePlayback && mediaPlayerVM.mediaPlayer != null && !mediaPlayerVM.mediaPlayer!!.isPlaying) {
            mediaPlayerVM.mediaPlayer?.start()
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause_an)
        }
    }

    private fun clickListener() {

        mActivityBinding.shareVerse.setOnClickListener(AllahNamesClickListener(this, 0))
    }

    /**
     * Reads the verse again from the XML sources and shares the Arabic and English parts joined by
     * a newline.
     */
    private fun shareAyatUlQursi() {
        val ayaUlQursi = getAyatUlQursi().split("||||")

        Utility.getInstance()
            .sharePlainText(this, "", ayaUlQursi[0] + "\n" + ayaUlQursi[1])
    }

    /**
     * Static entry points that take the screen explicitly; as members of the companion they can
     * call its private methods. Their view parameters are not read.
     */
    companion object {
        @JvmStatic
        fun onShareButtonClick(screen: AllahNamesScreen, view: View) = screen.shareAyatUlQursi()

        @JvmStatic
        fun onBackButtonClick(screen: AllahNamesScreen, view: View) {
            screen.finish()
            AnimateScreen.animateFinish(screen)
        }

        @JvmStatic
        fun onAudioFocusChanged(screen: AllahNamesScreen, focusChange: Int) = screen.onAudioFocusChange(focusChange)
    }
}
