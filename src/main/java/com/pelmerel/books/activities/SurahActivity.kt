/*
 * Shows one of five surahs as a list of Arabic verses with English translations read from XML
 * resources, and plays the matching mp3 kept under filesDir, offering a download when the file is
 * absent. initializeData sets the per-surah path, title, verse count and download URL, and setupRV
 * builds the list and loads per-verse audio timings. Playback runs through MediaPlayerVM, whose
 * position LiveData drives the seek bar and verse highlight, with the timing list linking rows and
 * audio offsets both ways. Audio focus, phone calls and onPause/onResume pause and resume the
 * player, sharing mResumePlayback so only what they paused restarts. Download results arrive
 * through DownloadCompleteListener while a polling job shows progress.
 */
package com.pelmerel.books.activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pelmerel.books.R
import com.pelmerel.books.adHelper.GoogleAds
import com.pelmerel.books.adapters.SurahAdapter
import com.pelmerel.books.databinding.ActivitySurahBinding
import com.pelmerel.books.helper.AndroidDownloader
import com.pelmerel.books.helper.AnimateScreen
import com.pelmerel.books.helper.AudioTimeXMLParser
import com.pelmerel.books.helper.DialogHelper
import com.pelmerel.books.helper.RemoteConfig
import com.pelmerel.books.helper.Utility
import com.pelmerel.books.helper.XMLParser
import com.pelmerel.books.interfaces.DownloadCompleteListener
import com.pelmerel.books.model.RepeatMode
import com.pelmerel.books.model.SurahModel
import com.pelmerel.books.model.UserChoice
import com.pelmerel.books.sharedPrefs.SharedPref
import com.pelmerel.books.viewModel.FavoriteVM
import com.pelmerel.books.viewModel.MediaPlayerVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser

/**
 * Implements DownloadCompleteListener for download results and SurahAdapter.OnVerseClicked for the
 * list's share, favourite and verse taps; the view comes from getLayoutResource and setup from the
 * initData and initViews overrides.
 */
class SurahActivity : BaseActivity(), DownloadCompleteListener, SurahAdapter.OnVerseClicked {
    /**
     * Created in getLayoutResource; every view access in this class goes through it, so it must be
     * set before any other method here runs.
     */
    lateinit var mActivityBinding: ActivitySurahBinding

    /**
     * Holds the surah's enum string from resources, set by initializeData and stamped on every
     * SurahModel built in setupRV; fromFavorite matches the same strings.
     */
    private var mSurahName: String = ""

    private lateinit var mFavoriteVM: FavoriteVM

    private var mFavoriteList: ArrayList<SurahModel>? = null

    private var mUserChoice: UserChoice? = null

    private var mTelephonyManager: TelephonyManager? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mSurahAdapter: SurahAdapter? = null

    private var mXpp: XmlPullParser? = null

    /**
     * Absolute path under filesDir of the current surah's mp3; checkForAudioFile tests it and
     * autoPlayAudio opens it.
     */
    private var mAudioFilePath: String? = null

    private lateinit var mediaPlayerVM: MediaPlayerVM

    private lateinit var mDownloadManager: AndroidDownloader

    /**
     * Audio offsets for the current surah; the verse at adapter position p starts at entry p + 1,
     * as used by onVerseSelection, showGoToDialog and the position observer.
     */
    private var mAudioTimingList: ArrayList<Long>? = null

    /**
     * Upper bound handed to the go-to dialog, set per surah in initializeData.
     */
    private var maxVerses: Int = 0

    private var mDownloadUrl: String? = null

    /**
     * Id of the latest download from AndroidDownloader; -1 until a download starts.
     */
    private var mDownloadReference: Long = -1

    /**
     * Five slots, one per index of mSurahPositionMap, each holding that surah's download id or -1,
     * so showDownloadDialog can refuse a second download of a surah still in progress.
     */
    private lateinit var mDownloadReferenceList: ArrayList<Long>

    /**
     * Result of the last focus request; playback starts only when it equals
     * AUDIOFOCUS_REQUEST_GRANTED.
     */
    private var mAudioFocusRequestResult: Int = -100

    private var mAudioManager: AudioManager? = null

    private var mFocusRequest: AudioFocusRequest? = null
    /**
     * True only while the API 31+ TelephonyCallback is registered, so registering and
     * unregistering each happen once.
     */
    private var mCallbackRegistered = false
    /**
     * Polling job from handleDownloadProgress, kept so onDownloadComplete can cancel it.
     */
    private var mDownloadProgressJob: Job? = null
    /**
     * Set when a call or onPause stops a playing player; onResume and the idle call state restart
     * playback only when it is true.
     */
    private var mResumePlayback = false

    /**
     * Adapter position highlighted and scrolled to in setupRV; fromFavorite sets it from the
     * favourite's verse number and resetViews sets it back to 0.
     */
    private var mSelectedPosition = 0

    private var mVersePos = 0

    /**
     * The "from" extra; when it equals the favourite screen string, initData loads the favourite
     * and the first autoPlayAudio seeks to its verse, then clears it.
     */
    private var mFrom: String = ""

    /**
     * Fixes the surah order: each index is passed to the XML parsers, selects the slot in
     * mDownloadReferenceList, and places the surah in the next/previous chain YASEEN, MULK, WAQIA,
     * REHMAN, KAHF.
     */
    private val mSurahPositionMap = mapOf(
        UserChoice.YASEEN to 0,
        UserChoice.MULK to 1,
        UserChoice.WAQIA to 2,
        UserChoice.REHMAN to 3,
        UserChoice.KAHF to 4
    )

    /**
     * Overwritten in initData from the stored preference; handleMediaRepeat reads it each time a
     * track ends.
     */
    private var currentRepeatMode = RepeatMode.ALL

    /**
     * Passed as the listener to every focus request and to abandonAudioFocus below API 26, so the
     * same instance serves both.
     */
    private val afChangeListener: AudioManager.OnAudioFocusChangeListener = AudioFocusDispatcher(this, 1)

    /**
     * Transient loss pauses and shows the play icon, regaining focus resumes, and a permanent loss
     * stops the player and resets the screen through resetViews; other focus codes are ignored.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
                mediaPlayerVM.mediaPlayer?.pause()
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
                mediaPlayerVM.mediaPlayer?.start()
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                resetViews()
            }
        }
    }

    // TelephonyCallback on API 31+, PhoneStateListener below
    private val callStateListener: Any =
        if (VERSION.SDK_INT >= VERSION_CODES.S) {
            // API 31+ branch; registerTelephonyListener and unRegisterTelephonyListener cast back
            // to TelephonyCallback under the same SDK check.
            object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                override fun onCallStateChanged(state: Int) {
                    handleCallState(state)
                }
            }
        } else {
            // Below API 31 this listener is attached with listen(LISTEN_CALL_STATE) and detached
            // with LISTEN_NONE.
            object : PhoneStateListener() {
                override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                    super.onCallStateChanged(state, phoneNumber)
                    handleCallState(state)
                }
            }
        }

    /**
     * Kept so onPause can cancel a repeat-mode toast still on screen.
     */
    private var repeatToasts: Toast? = null

    private fun addMediaObserver() {
        // Every play and pause comes here, so the observers added last time are dropped first.
        mediaPlayerVM.currentMediaPosition.removeObservers(this)
        mediaPlayerVM.isMediaFinished.removeObservers(this)
        // Index of the timing entry last acted on; starting at -2 makes the first match always
        // act, and later ticks within the same verse do not scroll again.
        var previousAudioIndex = -2

        mediaPlayerVM.currentMediaPosition.observe(this) { currentPosition ->
            mActivityBinding.audioSeekBar.progress = currentPosition

            // First timing at or after the current position. Example: timings 0, 0, 5000, 9000 and
            // position 6000 give index 3, so adapter position 1, the verse starting at 5000, is
            // selected; -1 means the position is past the last timing.
            val foundIndex = mAudioTimingList?.indexOfFirst { it >= currentPosition } ?: -1

            // Indices 0 and 1 map to no row and -1 is skipped, so in those cases the highlight
            // stays where it was.
            if (foundIndex >= 2 && previousAudioIndex != foundIndex) {
                Log.d("TAG", "media position live data is observing with audio index is ${foundIndex}")
                mLinearLayoutManager?.scrollToPosition(foundIndex - 2)
                mSurahAdapter?.setSelectedPosition(foundIndex - 2)
                previousAudioIndex = foundIndex
            }
        }

        mediaPlayerVM.isMediaFinished.observe(this, SurahActivitySamObserver { isComplete ->
            if (isComplete == true) {
                handleMediaRepeat()
                // LiveData replays its last value to a new observer, so clearing the flag keeps
                // the next addMediaObserver call from handling the same finish twice.
                mediaPlayerVM._isMediaFinished.value = false
            }
        })
    }

    /**
     * Next is greyed out and made unclickable on the last surah of the chain; this and the three
     * helpers below change only clickability and tint.
     */
    private fun disableNext() {
        mActivityBinding.nextIv.apply {
            isClickable = false
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@SurahActivity,
                    R.color.disable_state_color
                )
            )
        }
    }

    private fun disablePrev() {
        mActivityBinding.previousIv.apply {
            isClickable = false
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@SurahActivity,
                    R.color.disable_state_color
                )
            )
        }
    }

    private fun enableNext() {
        mActivityBinding.nextIv.apply {
            isClickable = true
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@SurahActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

    private fun enablePrev() {
        mActivityBinding.previousIv.apply {
            isClickable = true
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@SurahActivity,
                    R.color.colorPrimary
                )
            )
        }
    }

    private fun handleDownloadProgress(downloadReference: Long) {
        // Polls the download progress every 250 ms and shows it on the main thread, until 100 %,
        // the completion report or the screen's end
        mDownloadProgressJob = lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val downloadProgress =
                    Utility.getInstance().getDownloadProgress(this@SurahActivity, downloadReference)
                withContext(Dispatchers.Main) {
                    updateDownloadProgress(this@launch, downloadProgress)
                }
                // delay and withContext are cancellable suspension points, so a cancel from
                // onDownloadComplete or the lifecycle ends the loop at the next one.
                delay(250L)
            }
        }
    }

    /**
     * Sets path, title, verse count, download URL and enum name for the current choice, logs a
     * screen event, disables Previous on the first surah of the chain and Next on the last, then
     * rebuilds the list.
     */
    private fun initializeData() {
        when (mUserChoice) {
            UserChoice.YASEEN -> {
                Utility.getInstance().sendLogEvent("SurahYaseenScreen")
                initializeSurahData(
                    filesDir.absolutePath + File.separator + "SURAH_YASEEN.mp3",
                    getString(R.string.surah_yaseen),
                    83,
                    "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/036.mp3",
                    getString(R.string.surah_yaseen_enum)
                )
                enableNext()
                disablePrev()
            }

            UserChoice.REHMAN -> {
                Utility.getInstance().sendLogEvent("SurahRehmanScreen")
                initializeSurahData(
                    filesDir.absolutePath + File.separator + "SURAH_REHMAN.mp3",
                    getString(R.string.surah_rehman),
                    78,
                    "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/055.mp3",
                    getString(R.string.surah_rehman_enum)
                )
                enableNext()
                enablePrev()
            }

            UserChoice.KAHF -> {
                Utility.getInstance().sendLogEvent("SurahKahfScreen")
                initializeSurahData(
                    filesDir.absolutePath + File.separator + "SURAH_KAHF.mp3",
                    getString(R.string.surah_kahf),
                    110,
                    "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/018.mp3",
                    getString(R.string.surah_kahf_enum)
                )
                enablePrev()
                disableNext()
            }

            UserChoice.MULK -> {
                Utility.getInstance().sendLogEvent("SurahMulkScreen")
                initializeSurahData(
                    filesDir.absolutePath + File.separator + "SURAH_MULK.mp3",
                    getString(R.string.surah_mulk),
                    30,
                    "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/067.mp3",
                    getString(R.string.surah_mulk_enum)
                )
                enableNext()
                enablePrev()
            }

            UserChoice.WAQIA -> {
                Utility.getInstance().sendLogEvent("SurahWaqiaScreen")
                initializeSurahData(
                    filesDir.absolutePath + File.separator + "SURAH_WAQIA.mp3",
                    getString(R.string.surah_waqia),
                    96,
                    "https://download.quranicaudio.com/quran/mishaari_raashid_al_3afaasee/056.mp3",
                    getString(R.string.surah_waqia_enum)
                )
                enableNext()
                enablePrev()
            }

            else -> {
                // A missing or unknown choice closes the screen; setupRV after it returns at once
                // because the choice is not in mSurahPositionMap.
                finish()
            }
        }
        setupRV()
    }

    private fun setupRV() {
        // Returns when mUserChoice is null or not in the map, leaving the list as it was.
        val surahPosition = mSurahPositionMap[mUserChoice] ?: return
        // Arabic text, English text and audio timings come from three XML resources parsed with
        // the same surah index; mXpp ends up holding the timing parser.
        val arabicXpp = resources.getXml(R.xml.quran_uthmani)
        mXpp = arabicXpp
        val arabicSurahList = XMLParser.getTranslatedAyaList(arabicXpp, surahPosition)

        val engXpp = resources.getXml(R.xml.english_translation)
        mXpp = engXpp
        val engSurahList = XMLParser.getTranslatedAyaList(engXpp, surahPosition)

        // This empty list is replaced right away by the parser's result.
        mAudioTimingList = ArrayList()

        mXpp = resources.getXml(R.xml.audio_timings_afasy)

        mAudioTimingList = AudioTimeXMLParser.getAudioTimings(mXpp!!, surahPosition)

        val surahVerseList = ArrayList<SurahModel>()

        // Built over arabicSurahList's length, so engSurahList needs at least as many entries. Verse
        // numbers are 1-based (i + 1).
        for (i in arabicSurahList.indices) {
            surahVerseList.add(
                SurahModel(
                    null,
                    i + 1,
                    arabicSurahList[i],
                    engSurahList[i],
                    false,
                    mSurahName
                )
            )
        }

        // Each favourites update from the view model is handed to the adapter's setFavorites.
        val favouriteList = mFavoriteVM.getFavorites(this)

        favouriteList?.observe(this) { favouriteItems ->
            mSurahAdapter?.setFavorites(favouriteItems)
        }

        // The activity serves as both context and verse-click callback.
        mSurahAdapter = SurahAdapter(this, surahVerseList, this)

        mLinearLayoutManager = LinearLayoutManager(mContext)
        mActivityBinding.surahRecyclerView.layoutManager = mLinearLayoutManager
        mActivityBinding.surahRecyclerView.adapter = mSurahAdapter
        // Highlights and scrolls to mSelectedPosition, which is 0 unless fromFavorite set it.
        mSurahAdapter?.setSelectedPosition(mSelectedPosition)
        mLinearLayoutManager?.scrollToPosition(mSelectedPosition)
        (mActivityBinding.surahRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Stored as text; the default 19 corresponds to progress 50.
        val fontSize =
            SharedPref.getInstance().getStringPref("app_text_font_size", 19.0f.toString())

        fontSize?.let {
            // Inverse of the seek bar mapping: font size 12..26 to progress 0..100
            val progress = ((it.toFloat() - 12.0f) / 14.0f * 100).toInt()
            // Example: stored 19.0 gives (19 - 12) / 14 * 100 = 50, so the bar and label show 50
            // %.
            mActivityBinding.fontSizeSeekBar.progress = progress
            val progressText = "$progress %"
            mActivityBinding.fontSizeTv.text = progressText

            mSurahAdapter?.setFontSize(it.toFloat())
        }
    }

    /**
     * Playback is paused and the icon switched to play before the share chooser opens; the shared
     * text is the Arabic verse, a newline, then its translation.
     */
    override fun onShareClick(verse: SurahModel) {
        if (mediaPlayerVM.mediaPlayer != null && mediaPlayerVM.mediaPlayer!!.isPlaying) {
            mediaPlayerVM.mediaPlayer?.pause()
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
        }

        Utility.getInstance().sharePlainText(
            this,
            "Share your Verse with just one Tap ",
            verse.arabicText + "\n" + verse.engText
        )
    }

    /**
     * Creates and starts the player for mAudioFilePath through the view model, attaches the
     * position and finish observers and the seek bar listener, and sizes the seek bar to the
     * track. Because of the !! uses, mAudioFilePath must be set and the player must exist once
     * startMediaPlayer returns.
     */
    private fun autoPlayAudio() {
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)

        addMediaObserver()

        mediaPlayerVM.startMediaPlayer(this, mAudioFilePath!!)

        observeMediaPlayBack()

        // Only the first play after arriving from favourites seeks to the saved verse; clearing
        // mFrom stops later plays from seeking. Example: verse 5 gives mSelectedPosition 4 and a
        // seek to timing entry 5.
        if (mFrom == getString(R.string.favorite_screen)) {
            mFrom = ""
            mediaPlayerVM.seekToPosition(mAudioTimingList!![mSelectedPosition + 1].toInt())
        }

        mActivityBinding.audioSeekBar.visibility = View.VISIBLE

        // The seek bar runs in the same units as the player's duration and the
        // currentMediaPosition values.
        mActivityBinding.audioSeekBar.max = mediaPlayerVM.mediaPlayer?.duration!!

    }

    /**
     * Hides the ad area when the is_ad_removed preference is true; otherwise creates GoogleAds and
     * shows the area.
     */
    private fun checkAds() {
        if (SharedPref.getInstance().getBooleanPref("is_ad_removed", false)) {
            mActivityBinding.adsLl.visibility = View.GONE
        } else {
            mGoogleAds = GoogleAds(this)
            mActivityBinding.adsLl.visibility = View.VISIBLE
        }
    }

    /**
     * False when no path is set yet or the file is not on disk; a true result is what lets
     * onPlayClick play instead of offering the download.
     */
    private fun checkForAudioFile(): Boolean {
        if (mAudioFilePath == null) return false
        val audioFile: File? = mAudioFilePath?.let { File(it) }
        return audioFile?.exists() ?: false
    }

    /**
     * Only the API 31+ registration in registerTelephonyListener checks this grant.
     */
    private fun checkPhoneStatePermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        return (result == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * With a network, starts the download under a name built from the enum (YASEEN gives
     * SURAH_YASEEN.mp3, the name in initializeData's path), swaps the play button for the progress
     * bar, starts polling and records the id in the surah's slot. Without one it only shows a
     * toast.
     */
    private fun downloadSurah() {
        if (Utility.getInstance().isNetworkConnected(this)) {

            mDownloadReference =
                mDownloadManager.surahDownload(mDownloadUrl!!, "SURAH_${mUserChoice?.name}.mp3")

            mActivityBinding.playPauseIv.visibility = View.GONE

            mActivityBinding.downloadProgressBar.visibility = View.VISIBLE

            handleDownloadProgress(mDownloadReference)

            val index = mSurahPositionMap[mUserChoice] ?: return

            mDownloadReferenceList[index] = mDownloadReference

        } else {
            Utility.getInstance().showToast(this, "Internet Connection Required")
        }
    }

    /**
     * Reads the favourite verse as JSON from the extras; Gson returns null for a missing extra,
     * and nothing changes then.
     */
    private fun fromFavorite() {
        val favoriteVerse =
            intent.extras?.getString("favorite_verse")

        val surahModel: SurahModel? = Gson().fromJson(favoriteVerse, SurahModel::class.java)

        if (surahModel != null) {
            // Maps the stored enum string back to a UserChoice; a string matching none leaves
            // mUserChoice as read from user_choice.
            when (surahModel.surahName) {

                getString(R.string.surah_yaseen_enum) -> {
                    mUserChoice = UserChoice.YASEEN
                }

                getString(R.string.surah_rehman_enum) -> {
                    mUserChoice = UserChoice.REHMAN
                }

                getString(R.string.surah_mulk_enum) -> {
                    mUserChoice = UserChoice.MULK
                }

                getString(R.string.surah_waqia_enum) -> {
                    mUserChoice = UserChoice.WAQIA
                }

                getString(R.string.surah_kahf_enum) -> {
                    mUserChoice = UserChoice.KAHF
                }

            }
            // Verse numbers are 1-based and adapter positions 0-based: verse 7 selects position 6.
            mSelectedPosition = surahModel.verseNo - 1
            setupRV()
        }
    }

    /**
     * Cycles ALL to ONCE to CURRENT and back to ALL; the when covers every RepeatMode value.
     */
    private fun getNextRepeatMode(current: RepeatMode): RepeatMode {
        return when (current) {
            RepeatMode.ALL -> RepeatMode.ONCE
            RepeatMode.ONCE -> RepeatMode.CURRENT
            RepeatMode.CURRENT -> RepeatMode.ALL
        }
    }

    /**
     * Ringing or an active call pauses a playing player and marks it for resume; the idle state
     * restarts it only when marked and currently paused.
     */
    private fun handleCallState(state: Int) {
        when (state) {
            TelephonyManager.CALL_STATE_OFFHOOK,
            TelephonyManager.CALL_STATE_RINGING -> {
                if (mediaPlayerVM.mediaPlayer != null && mediaPlayerVM.mediaPlayer!!.isPlaying) {
                    mResumePlayback = true
                    mediaPlayerVM.mediaPlayer?.pause()
                    mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
                }
            }

            // Registering reports the current state at once; only playback the call paused goes on.
            TelephonyManager.CALL_STATE_IDLE -> {
                if (mResumePlayback && mediaPlayerVM.mediaPlayer != null && !mediaPlayerVM.mediaPlayer!!.isPlaying) {
                    mediaPlayerVM.mediaPlayer?.start()
                    mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
                }
            }
        }
    }

    /**
     * Toggles the font panel and attaches the shared seek bar listener on every toggle.
     */
    private fun handleFontSizeSelection() {
        if (mActivityBinding.fontSizeLl.visibility == View.VISIBLE) {
            mActivityBinding.fontSizeLl.visibility = View.GONE
        } else {
            mActivityBinding.fontSizeLl.visibility = View.VISIBLE
        }
        mActivityBinding.fontSizeSeekBar.setOnSeekBarChangeListener(fontSizeSeekBarListener)
    }

    /**
     * Runs once per finished track. ALL stops the player, moves to the next surah, wrapping from
     * KAHF back to YASEEN, then plays it or offers its download; ONCE stops and resets; CURRENT
     * resets and plays the same surah again. Every mode ends with the list scrolled to the top.
     */
    private fun handleMediaRepeat() {
        when (currentRepeatMode) {
            RepeatMode.ALL -> {

                mediaPlayerVM.stopMediaPlayer()

                // handleNextSurah returns early on KAHF (index 4), so the wrap to YASEEN happens
                // here.
                if (mUserChoice?.let { mSurahPositionMap[it] } != 4) {
                    handleNextSurah()
                } else {
                    resetViews()
                    mUserChoice = UserChoice.YASEEN
                    initializeData()
                }
                // By now mAudioFilePath points at the new surah, so this checks that surah's file.
                if (checkForAudioFile()) {
                    handlePlayBackState()
                } else {
                    showDownloadDialog()
                }
            }

            RepeatMode.ONCE -> {
                resetViews()
            }

            RepeatMode.CURRENT -> {
                resetViews()
                handlePlayBackState()
            }
        }
        mLinearLayoutManager?.scrollToPosition(0)
        mSurahAdapter?.setSelectedPosition(0)
    }

    /**
     * Moves one step along the chain, resetting playback first because initializeData then
     * switches the file path; on the last surah or with no choice it returns without resetting
     * anything.
     */
    private fun handleNextSurah() {
        val index = mUserChoice?.let { mSurahPositionMap[it] }
        // The branch conditions are the map's indices, so the chain follows the map's order.
        when (index) {
            mSurahPositionMap[UserChoice.YASEEN] -> {
                resetViews()
                mUserChoice = UserChoice.MULK
            }

            mSurahPositionMap[UserChoice.MULK] -> {
                resetViews()
                mUserChoice = UserChoice.WAQIA
            }

            mSurahPositionMap[UserChoice.WAQIA] -> {
                resetViews()
                mUserChoice = UserChoice.REHMAN
            }

            mSurahPositionMap[UserChoice.REHMAN] -> {
                resetViews()
                mUserChoice = UserChoice.KAHF
            }

            else -> {
                return
            }
        }
        initializeData()
    }

    /**
     * Play/pause toggle with three cases: a playing player is paused and call listening and
     * keep-screen-on are dropped; an existing paused player resumes with both restored; with no
     * player, autoPlayAudio creates one.
     */
    private fun handlePlayBackState() {
        // Observers are attached again on each toggle; addMediaObserver removes the old ones
        // first.
        addMediaObserver()
        if (mActivityBinding.audioSeekBar.isGone) {
            mActivityBinding.audioSeekBar.visibility = View.VISIBLE
        }
        if (mediaPlayerVM.mediaPlayer != null && mediaPlayerVM.mediaPlayer!!.isPlaying) {
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
            mediaPlayerVM.mediaPlayer!!.pause()
            unRegisterTelephonyListener()
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            if (mediaPlayerVM.mediaPlayer != null) {
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
                mediaPlayerVM.mediaPlayer!!.start()
                registerTelephonyListener()
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                autoPlayAudio()
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    /**
     * Mirror of handleNextSurah, one step back along the chain; on YASEEN or with no choice it
     * returns without a reset.
     */
    private fun handlePrevSurah() {
        val index = mUserChoice?.let { mSurahPositionMap[it] }
        when (index) {
            mSurahPositionMap[UserChoice.MULK] -> {
                resetViews()
                mUserChoice = UserChoice.YASEEN
            }

            mSurahPositionMap[UserChoice.WAQIA] -> {
                resetViews()
                mUserChoice = UserChoice.MULK
            }

            mSurahPositionMap[UserChoice.REHMAN] -> {
                resetViews()
                mUserChoice = UserChoice.WAQIA
            }

            mSurahPositionMap[UserChoice.KAHF] -> {
                resetViews()
                mUserChoice = UserChoice.REHMAN
            }

            else -> {
                return
            }
        }

        initializeData()
    }

    /**
     * Advances the mode, saves its enum name under repeat_mode_surah for RepeatMode.valueOf in
     * initData, updates the icon and shows the mode in a toast.
     */
    private fun handleRepeatMode() {
        currentRepeatMode = getNextRepeatMode(currentRepeatMode)
        SharedPref.getInstance().savePref("repeat_mode_surah", currentRepeatMode.toString())
        updateRepeatModeImage(currentRepeatMode)
        // Kept in repeatToasts so onPause can cancel it.
        repeatToasts = Toast.makeText(this, "Repeat $currentRepeatMode", Toast.LENGTH_SHORT)

        repeatToasts?.show()
    }

    /**
     * Only stores the values; the caller handles the list and the prev/next buttons.
     */
    private fun initializeSurahData(
        filePath: String,
        surahName: String,
        maxVerses: Int,
        downloadUrl: String,
        enumValue: String
    ) {
        this.mAudioFilePath = filePath
        this.mActivityBinding.toolbar.title = surahName
        this.maxVerses = maxVerses
        this.mDownloadUrl = downloadUrl
        this.mSurahName = enumValue
    }

    /**
     * Only user drags seek; progress set by the position observer arrives with fromUser false and
     * is ignored, so it does not feed back into the player.
     */
    private fun observeMediaPlayBack() {
        mActivityBinding.audioSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, seekPos: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayerVM.seekToPosition(seekPos)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    private fun registerTelephonyListener() {
        // From API 31 the callback needs READ_PHONE_STATE and is registered once. mTelephonyManager
        // is set in onPlayClick, so before the first play this call does nothing.
        if (VERSION.SDK_INT < VERSION_CODES.S) {
            mTelephonyManager?.listen(
                callStateListener as PhoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )
        } else if (mTelephonyManager != null && !mCallbackRegistered && checkPhoneStatePermission()) {
            // mainExecutor delivers the callbacks on the main thread, where handleCallState
            // updates views.
            mTelephonyManager?.registerTelephonyCallback(mainExecutor, callStateListener as TelephonyCallback)
            mCallbackRegistered = true
        }
    }

    private fun requestPhoneStatePermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.READ_PHONE_STATE),
            12
        )
    }

    /**
     * Returns the current surah to its idle state: stops the player, clears the pending verse seek
     * on the view model, selects verse 0, hides the seek bar, font panel and progress bar, and
     * shows the play button.
     */
    private fun resetViews() {
        mediaPlayerVM.stopMediaPlayer()
        mediaPlayerVM.mIsVerseSelected = false
        mediaPlayerVM.mCurrentMediaPos = 0
        mLinearLayoutManager?.scrollToPosition(0)
        mSurahAdapter?.setSelectedPosition(0)
        mSelectedPosition = 0
        mVersePos = 0
        mActivityBinding.audioSeekBar.progress = 0
        mActivityBinding.audioSeekBar.visibility = View.GONE
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
        mActivityBinding.fontSizeLl.visibility = View.GONE
        mActivityBinding.downloadProgressBar.visibility = View.GONE
        mActivityBinding.playPauseIv.visibility = View.VISIBLE
        mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_play)
    }

    /**
     * Checks the surah's slot first: if its stored download is still running it only toasts and
     * returns, so a surah is not fetched twice at once. Otherwise it asks with a surah-specific
     * message and calls downloadSurah on confirm.
     */
    private fun showDownloadDialog() {
        val index = mSurahPositionMap[mUserChoice] ?: return
        val downloadReference = mDownloadReferenceList[index]
        if (downloadReference != -1L && mDownloadManager.isSurahDownloading(downloadReference)) {
            Utility.getInstance().showToast(this, "$mSurahName is already downloading.")
            return
        }

        val message = when (mUserChoice) {
            UserChoice.YASEEN -> getString(R.string.downloadSurahYaseen)
            UserChoice.MULK -> getString(R.string.downloadSurahMulk)
            UserChoice.WAQIA -> getString(R.string.downloadSurahWaqia)
            UserChoice.REHMAN -> getString(R.string.downloadSurahRehman)
            UserChoice.KAHF -> getString(R.string.downloadSurahKahf)
            null -> return
        }

        DialogHelper.getInstance()
            .showCustomDownloadDialog(
                this,
                this.application,
                false,
                R.layout.custom_download_dialog,
                message,
                R.id.confirmTV,
                R.id.confirm_btn,
                R.id.cancel_btn
            ) { flag ->
            if (flag) {
                downloadSurah()
            }
        }
    }

    /**
     * The dialog receives maxVerses and returns a 1-based verse number: verse 10 selects position
     * 9 and seeks to timing entry 10, the same p + 1 rule as onVerseSelection.
     */
    private fun showGoToDialog() {
        DialogHelper.getInstance().showGotoDialog(this, maxVerses) { versePosition ->
            mLinearLayoutManager?.scrollToPosition(versePosition - 1)
            mSurahAdapter?.setSelectedPosition(versePosition - 1)
            mediaPlayerVM.mIsVerseSelected = true
            // The offset is recorded on the view model and passed to seekToPosition; the player is
            // started only when it already exists and is paused.
            mediaPlayerVM.mCurrentMediaPos = mAudioTimingList!![versePosition].toInt()
            mediaPlayerVM.seekToPosition(mediaPlayerVM.mCurrentMediaPos)
            if (mediaPlayerVM.mediaPlayer == null) {
                return@showGotoDialog
            }
            if (mediaPlayerVM.mediaPlayer != null && !mediaPlayerVM.mediaPlayer!!.isPlaying) {
                mediaPlayerVM.mediaPlayer?.start()
                mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
            }
            Log.d("TAG", "showGoToDialog: selected position is $versePosition")
        }
    }

    /**
     * Detaches the call listener with the same SDK split as registerTelephonyListener; on API 31+
     * it does nothing unless a callback is registered.
     */
    private fun unRegisterTelephonyListener() {
        if (VERSION.SDK_INT < VERSION_CODES.S) {
            mTelephonyManager?.listen(callStateListener as PhoneStateListener, PhoneStateListener.LISTEN_NONE);
        } else if (mCallbackRegistered) {
            mTelephonyManager?.unregisterTelephonyCallback(callStateListener as TelephonyCallback)
            mCallbackRegistered = false
        }
    }

    private fun updateRepeatModeImage(mode: RepeatMode) {
        when (mode) {
            RepeatMode.ALL -> mActivityBinding.repeatMode.setImageResource(R.drawable.ic_repeat_all)
            RepeatMode.ONCE -> mActivityBinding.repeatMode.setImageResource(R.drawable.ic_repeat_one)
            RepeatMode.CURRENT -> mActivityBinding.repeatMode.setImageResource(R.drawable.ic_repeat_current)

        }
    }

    /**
     * Shared listener attached by handleFontSizeSelection; only user drags change the size, which
     * is saved as text under app_text_font_size for setupRV to restore.
     */
    private val fontSizeSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                // Maps progress 0..100 to a font size of 12..26
                val fontSize = (progress / 100.0f) * 14 + 12

                // Example: progress 50 gives 50 / 100 * 14 + 12 = 19.
                mSurahAdapter?.setFontSize(fontSize)

                val progressText = "$progress %"
                mActivityBinding.fontSizeTv.text = progressText

                SharedPref.getInstance().savePref("app_text_font_size", fontSize.toString())

            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }

    }

    /**
     * Override that creates mActivityBinding and returns its root as the screen's view.
     */
    override fun getLayoutResource(): View {
        mActivityBinding = ActivitySurahBinding.inflate(layoutInflater)
        return mActivityBinding.root
    }

    // Disables the view and enables it again after the delay
    fun View.handleDebounce(
        delay: Long = 1500L
    ) {
        // An extension on View defined inside the activity; with the 1500 ms default it keeps
        // quick repeated taps on the repeat button from stepping through several modes.
        isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, delay)
    }

    /**
     * Reads the chosen surah from the user_choice extra, registers for download results, gets both
     * view models, fills the five download slots with -1, and, when opened from favourites, lets
     * fromFavorite replace the choice and starting verse. The stored repeat mode is restored last.
     */
    override fun initData(savedInstanceState: Bundle?) {

        RemoteConfig.getInstance()

        mActivityBinding.handler = ClickHandler()

        val surah = intent.getStringExtra("user_choice")
        // Gson maps the JSON string to the enum; a missing extra gives null, which initializeData
        // answers with finish().
        mUserChoice = Gson().fromJson(surah, UserChoice::class.java)

        Utility.getInstance().addDownloadCompleteListener(this@SurahActivity)

        mediaPlayerVM = ViewModelProvider(this).get(MediaPlayerVM::class.java)

        mFavoriteVM = ViewModelProvider(this).get(FavoriteVM::class.java)

        mFavoriteList = ArrayList()

        // Capacity 5 alone leaves the list empty; the five add calls create the slots that
        // downloadSurah and showDownloadDialog read and write by index.
        mDownloadReferenceList = ArrayList(5)

        mDownloadReferenceList.add(0, -1L)
        mDownloadReferenceList.add(1, -1L)
        mDownloadReferenceList.add(2, -1L)
        mDownloadReferenceList.add(3, -1L)
        mDownloadReferenceList.add(4, -1L)

        mDownloadManager = AndroidDownloader(this)

        // A missing extra becomes the text "null" through toString, which matches neither check
        // below.
        mFrom = intent.extras?.getString("from").toString()

        if (mFrom != "" && mFrom == getString(R.string.favorite_screen)) {
            fromFavorite()
        }

        val storedRepeat = SharedPref.getInstance().getStringPref(
            "repeat_mode_surah",
            "ALL"
        ) ?: return
        // valueOf needs the stored text to be an exact enum name, which is how handleRepeatMode
        // saves it.
        currentRepeatMode = RepeatMode.valueOf(storedRepeat)
        updateRepeatModeImage(RepeatMode.valueOf(storedRepeat))
    }

    /**
     * Makes the toolbar the action bar with a back arrow that finishes with the exit animation,
     * then loads the chosen surah.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setSupportActionBar(mActivityBinding.toolbar);
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mActivityBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        mActivityBinding.toolbar.setNavigationOnClickListener {
            finish()
            AnimateScreen.animateFinish(this)
        }
        initializeData()
    }

    /**
     * Releases everything tied to playback: the call listener, the player, the download listener,
     * and audio focus through the API that requested it, AudioFocusRequest on API 26+ and the
     * listener below.
     */
    override fun onDestroy() {
        Log.d("Surah Screen", "onDestroy: is called ")
        super.onDestroy()
        unRegisterTelephonyListener()
        mediaPlayerVM.stopMediaPlayer()
        Utility.getInstance().removeDownloadCompleteListener(this)
        mAudioManager?.let { audioManager ->
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                mFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            } else {
                audioManager.abandonAudioFocus(afChangeListener)
            }
        }
    }

    /**
     * Status 0 means finished: the progress bar gives way to the play button and playback starts
     * at once. Status 1 shows an error toast and restores the play button. Any other value only
     * stops the polling, and exceptions are sent to Crashlytics.
     */
    override fun onDownloadComplete(downloadStatus: Int) {
        mDownloadProgressJob?.cancel()
        try {
            when (downloadStatus) {

                0 -> {
                    Log.d("TAG", "onDownloadComplete: download completed ")
                    mActivityBinding.downloadProgressBar.visibility = View.GONE
                    mActivityBinding.playPauseIv.visibility = View.VISIBLE
                    autoPlayAudio()
                }

                1 -> {
                    Utility.getInstance()
                        .showToast(this, "Error occurred in Downloading. Please try again.")
                    mActivityBinding.playPauseIv.visibility = View.VISIBLE
                    mActivityBinding.downloadProgressBar.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Toggles the verse's favourite flag, inserting or deleting it through FavoriteVM, then
     * redraws that row; the flag is set before insert, so the stored copy is marked favourite.
     */
    override fun onFavoriteClick(verse: SurahModel, position: Int) {
        if (!verse.isFavorite) {
            verse.isFavorite = true
            mFavoriteVM.insertFavorite(this, verse)
        } else {
            mFavoriteVM.deleteFavorite(this, verse)
            verse.isFavorite = false
        }
        mSurahAdapter?.notifyItemChanged(position)
    }

    override fun onPause() {
        Log.d("Surah Screen", "onPause: is called ")

        super.onPause()
        // The completion listener is removed while paused and added back in onResume, which
        // then picks up a download that completed in between.
        Utility.getInstance().removeDownloadCompleteListener(this)
        // Records whether audio was playing before the pause below, so onResume restarts only what
        // this method stopped.
        mResumePlayback = mediaPlayerVM.mediaPlayer?.isPlaying == true
        mediaPlayerVM.mediaPlayer?.pause()
        repeatToasts?.cancel()
        repeatToasts = null
    }

    override fun onResume() {
        Log.d("Surah Screen", "onResume: is called ")


        super.onResume()
        // Added again here because onPause removed it.
        Utility.getInstance().addDownloadCompleteListener(this@SurahActivity)
        // A download that completed while the screen was away was not reported to it.
        if (mActivityBinding.downloadProgressBar.visibility == View.VISIBLE && checkForAudioFile()) {
            // Runs the success path of onDownloadComplete, which also cancels polling and starts
            // playback.
            onDownloadComplete(0)
        }

        // Starts the player again if onPause paused it; one the user had paused stays paused.
        if (mResumePlayback && mediaPlayerVM.mediaPlayer != null && !mediaPlayerVM.mediaPlayer!!.isPlaying) {
            Log.d("TAG", "onResume is hit and media player is not null")
            mediaPlayerVM.mediaPlayer?.start()
            mActivityBinding.playPauseIv.setImageResource(R.drawable.ic_pause)
        }
        // Runs on every resume; on API 31+ mCallbackRegistered keeps this to one registration.
        registerTelephonyListener()

    }

    override fun onStop() {
        Log.d("Surah Screen", "onStop: is called ")
        super.onStop()

    }

    /**
     * A tap at position p uses timing entry p + 1. While playing it seeks at once; otherwise the
     * offset is only recorded on the view model with mIsVerseSelected. The row becomes the
     * selection either way.
     */
    override fun onVerseSelection(position: Int) {
        val preferredTiming =
            mAudioTimingList!![position + 1]
        if (mediaPlayerVM.mediaPlayer != null && mediaPlayerVM.mediaPlayer!!.isPlaying) {
            mediaPlayerVM.seekToPosition(preferredTiming.toInt())
        } else {
            mediaPlayerVM.mIsVerseSelected = true
            mediaPlayerVM.mCurrentMediaPos = preferredTiming.toInt()
        }
        mSelectedPosition = position
        mLinearLayoutManager?.scrollToPosition(position)
        mSurahAdapter?.setSelectedPosition(position)
        mVersePos = position
    }

    /**
     * Set as the binding's handler in initData; each method is a click target in the layout.
     */
    inner class ClickHandler {

        fun goToVerse() {
            Utility.getInstance().sendLogEvent("click/GotoVerseBtn/SurahScreen")
            showGoToDialog()
        }

        fun nextSurah() {
            handleNextSurah()
        }

        /**
         * Plays only when the file exists, otherwise offers the download. Audio focus is requested
         * on every press before toggling, through AudioFocusRequest on API 26+ and the
         * stream-based call below, and a refused request leaves playback unchanged. The telephony
         * manager is fetched here, so call listening can start only after the first press.
         */
        fun onPlayClick() {
            Utility.getInstance().sendLogEvent("click/PlaySurahBtn/SurahScreen")
            if (checkForAudioFile()) {
                mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

                mTelephonyManager =
                    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

                mAudioFocusRequestResult = if (VERSION.SDK_INT >= VERSION_CODES.O) {
                    mFocusRequest =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(
                            afChangeListener
                        )
                            .build()
                    mAudioManager!!.requestAudioFocus(mFocusRequest!!)
                } else {
                    mAudioManager!!.requestAudioFocus(
                        afChangeListener,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }

                if (mAudioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    handlePlayBackState()
                }

            } else {
                showDownloadDialog()
            }
        }

        fun onRepeatModeClick(v: View) {
            v.handleDebounce()
            handleRepeatMode()
        }

        fun prevSurah() {
            handlePrevSurah()
        }

        fun setFontSize() {
            handleFontSizeSelection()
        }
    }

    /**
     * Static entry point that forwards a focus change from outside the class to the private
     * onAudioFocusChange.
     */
    companion object {
        @JvmStatic
        fun onAudioFocusChanged(activity: SurahActivity, focusChange: Int) = activity.onAudioFocusChange(focusChange)
    }
}
