package ru.zenbeno.utils.imageloader

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import java.io.InputStream
import okhttp3.OkHttpClient

// Класс для регистрации Glide поддержки SVG и сетевого клиента
@GlideModule
class ModuleImageLoader : AppGlideModule() {

    companion object {
        // Ссылка на сетевой клиент OkHttp
        private var httpClient: OkHttpClient? = null

        /**
         * Glide reads this once, when it first initializes, so the client must be set before the
         * first Glide use.
         */
        @JvmStatic
        fun setHttpClient(client: OkHttpClient?) {
            ModuleImageLoader.httpClient = client
        }
    }

    // Override to add components to the given registry.
    // Parameters:
    //   context : The application context.
    //   glide: The Glide object being initialized.
    //   registry: The registry that will be used to load and display resources.
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // With no client set, nothing is registered: Glide keeps its default URL loader and cannot
        // load SVG.
        httpClient?.run{
            // Регистрируем класс для кодирования и декодирования SVG
            registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                OkHttpUrlLoader.Factory(this)
            )
            registry.register(
                SVG::class.java,
                PictureDrawable::class.java,
                SvgDrawableTranscoder()
            )
            // The decoder turns fetched bytes into SVG, and the transcoder above turns SVG into
            // PictureDrawable. A PictureDrawable request needs both.
            registry.append(
                InputStream::class.java,
                SVG::class.java,
                SvgDecoder()
            )
        }
    }
}
