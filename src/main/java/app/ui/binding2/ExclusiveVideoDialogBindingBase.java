/*
 * Abstract holder for the exclusive video dialog's views: several images, two texts, a card, an
 * ExclusiveCounter, a progress bar, a button, an image button and a media3 PlayerView. Each view
 * sits in a final public field. The constructor passes the root and component to the base class,
 * then stores each remaining argument in exactly one field. Which concrete view lands in which
 * field therefore depends only on the order a subclass uses.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.example.lobbyview.utils.ExclusiveCounter;

public abstract class ExclusiveVideoDialogBindingBase extends u3.f_2 {

  public final ImageView primaryImage;

  public final ImageView secondaryImage;

  /**
   * Fields are filled by position. The tertiary, quaternary and quinary images become thirdImage,
   * fourthImage and fifthImage, counter becomes exclusiveCounter, and button becomes actionButton.
   */
  public ExclusiveVideoDialogBindingBase(Object _bindingComponent, View _root,
                                            ImageView primaryImage, ImageView secondaryImage, TextView titleText, TextView subtitleText,
                                            CardView cardView, ExclusiveCounter counter, ImageView tertiaryImage, ProgressBar progressBar,
                                            ImageView quaternaryImage, ImageView quinaryImage, Button button, ImageButton infoButton, ImageView backgroundImage, PlayerView videoPlayer) {
    super(_root, 0, _bindingComponent);
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.exclusiveCounter = counter;
    this.thirdImage = tertiaryImage;
    this.progressBar = progressBar;
    this.fourthImage = quaternaryImage;
    this.fifthImage = quinaryImage;

    this.actionButton = button;
    this.infoButton = infoButton;
    this.backgroundImage = backgroundImage;

    this.videoPlayer = videoPlayer;
  }

  /**
   * Player surface for the dialog's video, given as the last constructor argument.
   */
  public final PlayerView videoPlayer;

  public final CardView cardView;

  public final ExclusiveCounter exclusiveCounter;

  public final ImageView thirdImage;

  public final Button actionButton;
  public final ProgressBar progressBar;

  public final TextView titleText;
  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageButton infoButton;

  public final TextView subtitleText;
  public final ImageView backgroundImage;
}
