package com.velrovan.japanesebible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.japanesebible.getNonScaledSp
import com.velrovan.japanesebible.view.utils

// White "previous" arrow icon
internal val previousArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color.White
    )
}

// Label of the "Buy Now" button
internal val buyNowLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Buy Now",
        color = Color.White,
        fontSize = getNonScaledSp(utils.size12to17),
        fontWeight = FontWeight.Bold
    )
}

// White "next" arrow icon
internal val nextArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.White
    )
}

/** A favourite product, paged with the arrows. */
@Composable
fun FavouriteDetail(navController: androidx.navigation.NavHostController) =
    ProductPage(navController, "Favourite product", previousArrow, buyNowLabel, nextArrow)
